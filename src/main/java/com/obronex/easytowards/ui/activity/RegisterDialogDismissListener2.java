package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterDialogDismissListener2 implements cn.jalmeza.nbdialog.listener.DismissListener {
    final RegisterActivity activity;

    RegisterDialogDismissListener2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
