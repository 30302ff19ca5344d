package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class JobTypePopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchResumeListFragment fragment;

    JobTypePopupDismissListener(SearchResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        this.fragment.setWindowAlpha(1.0f);
        this.fragment.jobTypePopup = null;
    }
}
