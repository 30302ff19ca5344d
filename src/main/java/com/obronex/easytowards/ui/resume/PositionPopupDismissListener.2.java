package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class PositionPopupDismissListener implements PopupWindow.OnDismissListener {
    final ResumeListFragment fragment;

    PositionPopupDismissListener(ResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.positionPopup = null;
    }
}
