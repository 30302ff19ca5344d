/*
 * Closes the dialog handed to onClick by the dialog library and does nothing else to the resume
 * details activity.
 */
package com.obronex.easytowards.ui.activity;

class ResumeDialogDismissListener implements cn.jalmeza.nbdialog.listener.ItemClickListener {
    final ResumeDetailsActivity activity;

    ResumeDialogDismissListener(ResumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog) {
        dialog.dismiss();
    }
}
