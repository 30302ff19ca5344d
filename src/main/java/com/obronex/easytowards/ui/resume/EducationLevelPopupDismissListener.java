package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class EducationLevelPopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    EducationLevelPopupDismissListener(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.educationLevelPopup = null;
    }
}
