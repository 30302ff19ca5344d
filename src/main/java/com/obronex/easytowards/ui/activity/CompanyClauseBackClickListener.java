/*
 * Title-bar back handler that finishes the terms activity it was created with.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyClauseBackClickListener implements View.OnClickListener {
    final CompanyClauseActivity activity;

    CompanyClauseBackClickListener(CompanyClauseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
