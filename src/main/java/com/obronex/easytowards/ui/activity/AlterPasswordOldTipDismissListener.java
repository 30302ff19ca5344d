/*
 * Dialog button listener whose click only closes the dialog it belongs to, leaving the password
 * screen and its state untouched.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class AlterPasswordOldTipDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final AlterPasswordActivity activity;

    AlterPasswordOldTipDismissListener(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
