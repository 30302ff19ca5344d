/*
 * Click listener for SetPasswordActivity whose onClick finishes that activity, closing the screen
 * whichever view was clicked.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

 class SetPasswordBackClickListener implements android.view.View.OnClickListener {
    final SetPasswordActivity activity;

    SetPasswordBackClickListener(SetPasswordActivity setPasswordActivity) {
        super();
        activity = setPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
