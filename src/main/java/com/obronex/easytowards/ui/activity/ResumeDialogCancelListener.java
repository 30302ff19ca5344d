package com.obronex.easytowards.ui.activity;

class ResumeDialogCancelListener implements cn.jalmeza.nbdialog.a.b {
    final ResumeDetailsActivity activity;

    ResumeDialogCancelListener(ResumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog) {
        dialog.dismiss();
    }
}
