package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyDialogDismissB implements cn.jalmeza.nbdialog.a.c {
    final CompanyDataActivity activity;

    CompanyDialogDismissB(CompanyDataActivity aCompanyDataActivity) {
        this.activity = aCompanyDataActivity;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View v) {
        dialog.dismiss();
    }
}
