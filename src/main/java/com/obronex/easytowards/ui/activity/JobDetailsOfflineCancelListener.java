/*
 * Cancel-item callback for the confirmation dialog built in JobDetailsOfflineDialogListener; it
 * only dismisses the dialog, so the job status stays unchanged.
 */
package com.obronex.easytowards.ui.activity;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.ItemClickListener;

class JobDetailsOfflineCancelListener implements ItemClickListener {
    final JobDetailsOfflineDialogListener outer;

    JobDetailsOfflineCancelListener(
            JobDetailsOfflineDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(NBDialog dialog) {
        dialog.dismiss();
    }

}
