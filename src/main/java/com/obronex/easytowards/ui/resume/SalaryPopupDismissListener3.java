package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class SalaryPopupDismissListener3 implements PopupWindow.OnDismissListener {
    final ResumeListFragment3 owner;

    SalaryPopupDismissListener3(ResumeListFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        ResumeListFragment3.applyWindowAlpha(owner, 1.0F);
        owner.salaryPopup = null;
    }
}
