/*
 * Closes CompanyDataActivity on click. finish() only schedules destruction, so the following
 * hideKeyboard() still runs against the live activity.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyBackClickListener implements View.OnClickListener {
    final CompanyDataActivity activity;

    CompanyBackClickListener(CompanyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.hideKeyboard();
    }
}
