package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class JobTypePopupDismissListener3 implements PopupWindow.OnDismissListener {
    final ResumeListFragment3 owner;

    JobTypePopupDismissListener3(ResumeListFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        ResumeListFragment3.applyWindowAlpha(owner, 1.0F);
        owner.jobTypePopup = null;
    }
}
