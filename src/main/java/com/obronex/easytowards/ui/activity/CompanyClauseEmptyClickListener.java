/*
 * Click handler that ignores clicks, filling the second slot of setTitleClickListeners.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class CompanyClauseEmptyClickListener implements View.OnClickListener {
    final CompanyClauseActivity activity;

    CompanyClauseEmptyClickListener(CompanyClauseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
