package com.obronex.easytowards.ui.resume;

import android.view.View;

class DialogDismissListener implements cn.jalmeza.nbdialog.a.c {
    final ResumeListFragment owner;
    DialogDismissListener(ResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View view) {
        dialog.dismiss();
    }
}
