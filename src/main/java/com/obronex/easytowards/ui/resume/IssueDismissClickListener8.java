/*
 * Dialog button listener that only dismisses the NBDialog that was clicked; it keeps the
 * IssuePositionFragment it was built with.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;

class IssueDismissClickListener8 implements cn.jalmeza.nbdialog.listener.DismissListener {
    final IssuePositionFragment fragment;

    IssueDismissClickListener8(IssuePositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
        dialog.dismiss();
    }
}
