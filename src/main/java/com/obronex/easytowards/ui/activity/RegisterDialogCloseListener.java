/*
 * Listener for a registration-screen dialog button. It dismisses the dialog the library passes in
 * and does nothing else to the activity.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class RegisterDialogCloseListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final RegisterActivity activity;

    RegisterDialogCloseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
