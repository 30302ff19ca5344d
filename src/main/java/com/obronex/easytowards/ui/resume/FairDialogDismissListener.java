package com.obronex.easytowards.ui.resume;

import android.view.View;

class FairDialogDismissListener implements cn.jalmeza.nbdialog.a.c {
    final JobFairResumeFragment owner;

    FairDialogDismissListener(JobFairResumeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View view) {
        dialog.dismiss();
    }
}
