package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class SalaryPopupDismissListener3 implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    SalaryPopupDismissListener3(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.salaryPopup = null;
    }
}
