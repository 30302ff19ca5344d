/*
 * Click listener for a dialog. Each click dismisses the NBDialog passed to onClick, whichever view
 * was clicked.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

// "您还没有通过企业审核"对话框的点击监听器，点击后关闭对话框
class ShowTipDismissListener implements DismissListener {
    final ResumeFragment fragment;

    ShowTipDismissListener(ResumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(NBDialog dialog, View view) {
        // The dialog to close comes from the callback argument, so one listener instance works for
        // any dialog.
        dialog.dismiss();
    }
}
