package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class SalaryPopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchResumeListFragment fragment;

    SalaryPopupDismissListener(SearchResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        this.fragment.setWindowAlpha(1.0f);
        this.fragment.salaryPopup = null;
    }
}
