/*
 * Dismiss-button callback for a JobdetailsActivity dialog that only closes the dialog passed to
 * it; the clicked view and the stored activity play no part.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class JobDetailsCloseDialogListener implements DismissListener {
    final JobdetailsActivity activity;

    JobDetailsCloseDialogListener(JobdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(NBDialog dialog, View clicked) {
        dialog.dismiss();

    }

}
