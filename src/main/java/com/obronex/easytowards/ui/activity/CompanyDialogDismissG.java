package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyDialogDismissG implements cn.jalmeza.nbdialog.a.c {
    final CompanyDataActivity activity;

    CompanyDialogDismissG(CompanyDataActivity aCompanyDataActivity) {
        this.activity = aCompanyDataActivity;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View v) {
        dialog.dismiss();
    }
}
