package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CityPopupDismissListener3 implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    CityPopupDismissListener3(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.cityPopup = null;
    }
}
