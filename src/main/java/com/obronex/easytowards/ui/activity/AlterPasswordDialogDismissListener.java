package com.obronex.easytowards.ui.activity;

import android.view.View;

class AlterPasswordDialogDismissListener implements cn.jalmeza.nbdialog.a.c {
    final AlterPasswordActivity activity;

    AlterPasswordDialogDismissListener(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View v) {
        dialog.dismiss();
    }
}
