package com.obronex.easytowards.ui.resume;

import android.view.View;

class ResumeDialogClickListener implements cn.jalmeza.nbdialog.a.c {
    final ResumeListFragment2 fragment;

    ResumeDialogClickListener(ResumeListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View view) {
        dialog.dismiss();
    }
}
