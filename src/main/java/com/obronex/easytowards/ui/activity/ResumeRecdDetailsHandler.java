/*
 * Binds the parsed details result to ResumeRecdDetailsActivity's list on the thread whose looper
 * this handler was created on. Only messages whose what is 1024 are acted on; any other code is
 * ignored.
 */
package com.obronex.easytowards.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.ui.adapter.ReceiverResumeAdapter;

 class ResumeRecdDetailsHandler extends Handler {
    final ResumeRecdDetailsActivity activity;

    ResumeRecdDetailsHandler(ResumeRecdDetailsActivity resumeRecdDetailsActivity) {
        super();
        activity = resumeRecdDetailsActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1024) {
            activity.recommendResult = (Commonbean) message.obj;
            // A fresh ReceiverResumeAdapter is built on every such message, replacing whatever
            // adapter the list had.
            activity.resumeListAdapter = new ReceiverResumeAdapter(activity, activity.recommendResult.getData());
            activity.listView.setAdapter(activity.resumeListAdapter);
            activity.resumeListAdapter.notifyDataSetInvalidated();
        }
    }
}
