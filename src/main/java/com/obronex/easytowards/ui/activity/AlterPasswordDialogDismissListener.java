package com.obronex.easytowards.ui.activity;

import android.view.View;

class AlterPasswordDialogDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final AlterPasswordActivity activity;

    AlterPasswordDialogDismissListener(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
