package com.obronex.easytowards.base;

import android.view.View;

class DialogDismissListener implements cn.jalmeza.nbdialog.a.c {
    final DialogResultActivity owner;

    DialogDismissListener(DialogResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View view) {
        dialog.dismiss();
    }
}
