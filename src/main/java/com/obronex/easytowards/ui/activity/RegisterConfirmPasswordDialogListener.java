/*
 * Dismiss handler for a RegisterActivity dialog. Tapping the button only closes the dialog and
 * leaves the registration form as it was.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterConfirmPasswordDialogListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final RegisterActivity activity;

    RegisterConfirmPasswordDialogListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
