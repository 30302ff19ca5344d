package com.obronex.easytowards.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.utils.DisplayUtils;

import cn.jalmeza.nbdialog.aj;
import cn.jalmeza.nbdialog.am;
import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.a_2;

class JobDetailsOfflineDialogListener implements a_2 {

    private TextView titleView;
    final JobdetailsActivity activity;

    JobDetailsOfflineDialogListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p dialog, View inflaterView) {
        titleView = (TextView) inflaterView.findViewById(R.id.top);
        if ("正常".equals(activity.status)) {
            if (activity.menuDialog == null) {
                activity.menuDialog = (aj) (new am(
                        activity))
                        .a("是否确定下线")
                        .a(
                                new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F),
                                        FrameLayout.LayoutParams.MATCH_PARENT))
                        .a(
                                new JobDetailsOfflineConfirmListener(this))
                        .a(
                                new JobDetailsOfflineCancelListener(this))
                        .b();
            }
            activity.menuDialog.show();
            activity.menuDialog = null;// built anew on every click
        }
    }
}
