/*
 * Click listener for NBDialog buttons that dismisses the dialog delivering the click.
 */
package com.obronex.easytowards.base;

import android.view.View;

class DialogDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final DialogResultActivity owner;

    DialogDismissListener(DialogResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        // Closes the dialog passed in, whatever view was clicked.
        dialog.dismiss();
    }
}
