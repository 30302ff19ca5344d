/*
 * Click listener for CompanyDataActivity whose onClick body is empty, so a click on the view it is
 * attached to has no effect.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyNoopClickListener implements View.OnClickListener {
    final CompanyDataActivity activity;

    CompanyNoopClickListener(CompanyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
