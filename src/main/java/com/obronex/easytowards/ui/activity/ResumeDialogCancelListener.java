/*
 * Item-click listener that dismisses the dialog passed to it and leaves the resume details screen
 * unchanged.
 */
package com.obronex.easytowards.ui.activity;

class ResumeDialogCancelListener implements cn.jalmeza.nbdialog.listener.ItemClickListener {
    final ResumeDetailsActivity activity;

    ResumeDialogCancelListener(ResumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog) {
        dialog.dismiss();
    }
}
