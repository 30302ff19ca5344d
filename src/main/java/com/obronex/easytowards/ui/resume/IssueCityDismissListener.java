package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class IssueCityDismissListener implements PopupWindow.OnDismissListener {
    final IssuePositionFragment2 fragment;

    IssueCityDismissListener(IssuePositionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        this.fragment.setWindowAlpha(1.0f);
        this.fragment.cityPopup = null;
    }
}
