/*
 * Registration dialog listener that dismisses the clicked dialog. The activity reference it holds
 * is not used by the click.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterDialogOkListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final RegisterActivity activity;

    RegisterDialogOkListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
