package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class MajorPopupDismissListener2 implements PopupWindow.OnDismissListener {
    final ResumeListFragment fragment;

    MajorPopupDismissListener2(ResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.majorPopup = null;
    }
}
