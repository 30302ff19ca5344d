/*
 * Confirm button of the offline dialog. It calls updateJobStatus with the activity's jobId and
 * status "1", then dismisses the dialog and finishes the activity, reaching the activity through
 * the outer listener.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class JobDetailsOfflineConfirmListener implements DismissListener {
    final JobDetailsOfflineDialogListener outer;

    JobDetailsOfflineConfirmListener(
            JobDetailsOfflineDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(NBDialog dialog, View clicked) {
        JobdetailsActivity.updateJobStatus(outer.activity, outer.activity.jobId, "1");
        dialog.dismiss();
        outer.activity.finish();
    }

}
