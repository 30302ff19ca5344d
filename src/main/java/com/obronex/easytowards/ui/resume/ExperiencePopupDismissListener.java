package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ExperiencePopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    ExperiencePopupDismissListener(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.experiencePopup = null;
    }
}
