package com.obronex.easytowards.ui.resume;

import android.view.View;

import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.c;

// "您还没有通过企业审核"对话框的点击监听器，点击后关闭对话框
class ShowTipDismissListener implements c {
    final ResumeFragment fragment;

    ShowTipDismissListener(ResumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(p dialog, View view) {
        dialog.dismiss();
    }
}
