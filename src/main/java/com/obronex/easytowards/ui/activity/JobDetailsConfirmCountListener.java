/*
 * Confirm button of the resume-count dialog. It shows the loading overlay, sends the emergent
 * request with the count already stored in resumeMax, then closes the dialog.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class JobDetailsConfirmCountListener implements DismissListener {
    final JobdetailsActivity activity;

    JobDetailsConfirmCountListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(NBDialog dialog, View clicked) {
        activity.loadingFrame.setVisibility(View.VISIBLE);
        activity.requestEmergent(activity.resumeMax);
        dialog.dismiss();
    }

}
