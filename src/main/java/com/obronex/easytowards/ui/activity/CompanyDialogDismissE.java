package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyDialogDismissE implements cn.jalmeza.nbdialog.listener.DismissListener {
    final CompanyDataActivity activity;

    CompanyDialogDismissE(CompanyDataActivity aCompanyDataActivity) {
        this.activity = aCompanyDataActivity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
