package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class PositionPopupDismissListener2 implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;

    PositionPopupDismissListener2(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.positionPopup = null;
    }
}
