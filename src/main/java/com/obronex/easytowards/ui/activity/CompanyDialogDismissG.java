package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyDialogDismissG implements cn.jalmeza.nbdialog.listener.DismissListener {
    final CompanyDataActivity activity;

    CompanyDialogDismissG(CompanyDataActivity aCompanyDataActivity) {
        this.activity = aCompanyDataActivity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
