/*
 * Dismiss-button callback for a JobdetailsActivity dialog; it closes the dialog it is handed and
 * leaves the activity and its state untouched.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class JobDetailsSkipDialogListener implements DismissListener {
    final JobdetailsActivity activity;

    JobDetailsSkipDialogListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(NBDialog dialog, View clicked) {
        dialog.dismiss();
    }

}
