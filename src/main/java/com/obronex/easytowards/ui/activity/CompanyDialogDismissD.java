package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyDialogDismissD implements cn.jalmeza.nbdialog.a.c {
    final CompanyDataActivity activity;

    CompanyDialogDismissD(CompanyDataActivity aCompanyDataActivity) {
        this.activity = aCompanyDataActivity;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View v) {
        dialog.dismiss();
    }
}
