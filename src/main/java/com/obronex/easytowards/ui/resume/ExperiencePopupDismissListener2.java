package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ExperiencePopupDismissListener2 implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;

    ExperiencePopupDismissListener2(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.experiencePopup = null;
    }
}
