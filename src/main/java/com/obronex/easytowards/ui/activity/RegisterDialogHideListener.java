/*
 * Dismiss handler for a registration dialog. A click closes the dialog that the library hands to
 * onClick, and has no other effect.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterDialogHideListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final RegisterActivity activity;

    RegisterDialogHideListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
