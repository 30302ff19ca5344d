package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyRegionTipDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final CompanyDataActivity activity;

    CompanyRegionTipDismissListener(CompanyDataActivity aCompanyDataActivity) {
        this.activity = aCompanyDataActivity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
