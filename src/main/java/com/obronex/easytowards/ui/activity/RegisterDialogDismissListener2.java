package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterDialogDismissListener2 implements cn.jalmeza.nbdialog.a.c {
    final RegisterActivity activity;

    RegisterDialogDismissListener2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View v) {
        dialog.dismiss();
    }
}
