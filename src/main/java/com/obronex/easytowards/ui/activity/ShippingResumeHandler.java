/*
 * Updates ShippingResumeActivity when a message whose what is 1 arrives carrying a list of
 * ShippingBean. The first bean sets the title bar, a countdown end time, copiesText, resumeText
 * and the activity's jobId. Messages with other codes are ignored.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.obronex.easytowards.R;
import com.obronex.easytowards.model.ShippingBean;

import java.util.List;

  class ShippingResumeHandler extends Handler {
    final ShippingResumeActivity activity;

     ShippingResumeHandler(ShippingResumeActivity shippingResumeActivity) {
        super();
        activity = shippingResumeActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            activity.shippingList = (List)message.obj;
            ShippingBean bean = activity.shippingList.get(0);
            if (bean.getTitle() != null) {
                // The title bar is replaced only when the bean has a title, which is shown with a
                // fixed suffix appended.
                activity.setTitleBar(R.drawable.et_titlebar_back_selector, 0, (new StringBuilder(String.valueOf(bean.getTitle())))
                        .append("\u6536\u5230\u7684\u7B80\u5386").toString());
            }
            String overTime = bean.getOver_time();
            // over_time is split on colons into up to three ints and missing parts stay zero, so
            // "01:30:00" gives 1, 30, 0 and an offset of 5,400,000 ms.
            String[] times = overTime.split("[:]");
            int s = 0;
            int ds[] = new int[3];
            for (; s < times.length; s++) {
                ds[s] = Integer.parseInt(times[s]);
            }

            long time = System.currentTimeMillis();
            // hours:minutes:seconds offset in milliseconds, computed in int before adding the current time
            long endTime = ds[0] * 60 * 60 * 1000 + ds[1] * 60 * 1000 + ds[2] * 1000 + time;
            activity.shippingTimeBar.setEndTime(endTime);
            activity.copiesText.setText((new StringBuilder("/")).append(bean.getResume_max()).append(" \u4efd").toString());
            activity.resumeText.setText(bean.getResume_num());
            activity.jobId = bean.getId();
        }
    }
}
