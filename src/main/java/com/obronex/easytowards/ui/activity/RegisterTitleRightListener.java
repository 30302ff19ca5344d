/*
 * Leaves registration for the login screen. LoginActivity is started first, then RegisterActivity
 * finishes, so pressing back does not return to the form.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.view.View;

class RegisterTitleRightListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterTitleRightListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class));
        activity.finish();
    }
}
