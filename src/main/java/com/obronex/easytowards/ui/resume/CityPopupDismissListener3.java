package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CityPopupDismissListener3 implements PopupWindow.OnDismissListener {
    final ResumeListFragment3 owner;

    CityPopupDismissListener3(ResumeListFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        ResumeListFragment3.applyWindowAlpha(owner, 1.0F);
        owner.cityPopup = null;
    }
}
