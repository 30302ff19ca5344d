package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ExperiencePopupDismissListener implements PopupWindow.OnDismissListener {
    final ResumeListFragment3 owner;

    ExperiencePopupDismissListener(ResumeListFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        ResumeListFragment3.applyWindowAlpha(owner, 1.0F);
        owner.experiencePopup = null;
    }
}
