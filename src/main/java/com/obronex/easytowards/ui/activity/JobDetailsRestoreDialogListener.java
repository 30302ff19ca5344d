/*
 * Handles a dialog click. It acts only when the activity's status equals 下线: it calls
 * updateJobStatus with the activity's jobId and "0", then dismisses the dialog and finishes the
 * activity. Any other status makes the click do nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.OnDialogClickListener;

class JobDetailsRestoreDialogListener implements OnDialogClickListener {
    final JobdetailsActivity activity;

    JobDetailsRestoreDialogListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(NBDialog dialog, View inflaterView) {
        if ("下线".equals(activity.status)) {
            JobdetailsActivity.updateJobStatus(activity, activity.jobId, "0");

            dialog.dismiss();
            activity.finish();
        }
    }

}
