package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyDialogDismissA implements cn.jalmeza.nbdialog.a.c {
    final CompanyDataActivity activity;

    CompanyDialogDismissA(CompanyDataActivity aCompanyDataActivity) {
        this.activity = aCompanyDataActivity;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View v) {
        dialog.dismiss();
    }
}
