/*
 * Dismiss-button callback for a JobdetailsActivity dialog that closes the dialog it is handed; the
 * clicked view is ignored and the activity is left untouched.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class JobDetailsDismissListener implements DismissListener {
    final JobdetailsActivity activity;

    JobDetailsDismissListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(NBDialog dialog, View clicked) {
        dialog.dismiss();
    }

}
