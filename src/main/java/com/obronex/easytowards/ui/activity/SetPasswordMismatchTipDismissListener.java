/*
 * Dismiss-only button listener for a SetPasswordActivity tip dialog: a press closes the dialog and
 * leaves the activity's state as it was.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

 class SetPasswordMismatchTipDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final SetPasswordActivity activity;

    SetPasswordMismatchTipDismissListener(SetPasswordActivity setPasswordActivity) {
        super();
        activity = setPasswordActivity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        dialog.dismiss();
    }
}
