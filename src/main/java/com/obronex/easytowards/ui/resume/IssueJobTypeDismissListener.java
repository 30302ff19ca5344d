/*
 * When the job-type popup closes, sets the fragment's window alpha back to 1.0f and drops the
 * fragment's reference to that popup.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class IssueJobTypeDismissListener implements PopupWindow.OnDismissListener {
    final IssuePositionFragment fragment;

    IssueJobTypeDismissListener(IssuePositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        this.fragment.setWindowAlpha(1.0f);
        this.fragment.jobTypePopup = null;
    }
}
