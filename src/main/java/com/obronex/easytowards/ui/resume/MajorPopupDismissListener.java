package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class MajorPopupDismissListener implements PopupWindow.OnDismissListener {
    final ResumeListFragment3 owner;

    MajorPopupDismissListener(ResumeListFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        ResumeListFragment3.applyWindowAlpha(owner, 1.0F);
        owner.majorPopup = null;
    }
}
