/*
 * Closes whichever NBDialog reports the click, keeping a reference to the fragment that created
 * this listener.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;

class FairDialogDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final JobFairResumeFragment owner;

    FairDialogDismissListener(JobFairResumeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        dialog.dismiss();
    }
}
