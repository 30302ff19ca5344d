package com.obronex.easytowards.ui.resume;

import android.view.View;

class ResumeDialogClickListener implements cn.jalmeza.nbdialog.listener.DismissListener {
    final ResumeListFragment2 fragment;

    ResumeDialogClickListener(ResumeListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view) {
        dialog.dismiss();
    }
}
