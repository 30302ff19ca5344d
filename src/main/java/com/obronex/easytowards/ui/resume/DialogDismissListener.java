package com.obronex.easytowards.ui.resume;

import android.view.View;

class DialogDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final ResumeListFragment owner;
    DialogDismissListener(ResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        dialog.dismiss();
    }
}
