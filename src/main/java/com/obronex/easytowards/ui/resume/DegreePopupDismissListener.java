package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class DegreePopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchResumeListFragment fragment;

    DegreePopupDismissListener(SearchResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        this.fragment.setWindowAlpha(1.0f);
        this.fragment.degreePopup = null;
    }
}
