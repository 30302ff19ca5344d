/*
 * Click listener tied to a SetPasswordActivity; its onClick leaves both the clicked view and the
 * activity unchanged.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

 class SetPasswordEmptyClickListener implements android.view.View.OnClickListener {
    final SetPasswordActivity activity;

    SetPasswordEmptyClickListener(SetPasswordActivity setPasswordActivity) {
        super();
        activity = setPasswordActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
