/*
 * Dialog button listener for the password-change screen: pressing the button only dismisses the
 * dialog it belongs to and leaves the activity untouched.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

 class AlterPasswordMismatchTipDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final AlterPasswordActivity activity;

    AlterPasswordMismatchTipDismissListener(AlterPasswordActivity alterPasswordActivity) {
        super();
        activity = alterPasswordActivity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        dialog.dismiss();
    }

}
