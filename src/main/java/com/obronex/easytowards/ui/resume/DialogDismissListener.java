/*
 * Handles a dialog click for CollectResumeListFragment by closing the dialog that the click came
 * from.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;

class DialogDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final CollectResumeListFragment owner;
    DialogDismissListener(CollectResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        dialog.dismiss();
    }
}
