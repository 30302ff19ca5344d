/*
 * Cancel-item callback for the delete confirmation dialog built by JobDetailsDeleteDialogListener;
 * clicking it only dismisses that dialog and changes no job data.
 */
package com.obronex.easytowards.ui.activity;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.ItemClickListener;

class JobDetailsDeleteCancelListener implements ItemClickListener {
    final JobDetailsDeleteDialogListener outer;

    JobDetailsDeleteCancelListener(JobDetailsDeleteDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(NBDialog dialog) {
        dialog.dismiss();
    }

}
