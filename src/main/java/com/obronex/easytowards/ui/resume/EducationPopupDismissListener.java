package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class EducationPopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchResumeListFragment fragment;

    EducationPopupDismissListener(SearchResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        this.fragment.setWindowAlpha(1.0f);
        this.fragment.educationPopup = null;
    }
}
