package com.obronex.easytowards.ui.activity;

class ResumeDialogDismissListener implements cn.jalmeza.nbdialog.a.b {
    final ResumeDetailsActivity activity;

    ResumeDialogDismissListener(ResumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog) {
        dialog.dismiss();
    }
}
