package com.obronex.easytowards.ui.resume;

import android.view.View;

class IssueDismissClickListener2 implements cn.jalmeza.nbdialog.a.c {
    final IssuePositionFragment2 fragment;

    IssueDismissClickListener2(IssuePositionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(cn.jalmeza.nbdialog.p dialog, View v) {
        dialog.dismiss();
    }
}
