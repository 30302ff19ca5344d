package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyNoopClickListener implements View.OnClickListener {
    final CompanyDataActivity activity;

    CompanyNoopClickListener(CompanyDataActivity aCompanyDataActivity) {
        this.activity = aCompanyDataActivity;
    }

    @Override
    public void onClick(View v) {

    }
}
