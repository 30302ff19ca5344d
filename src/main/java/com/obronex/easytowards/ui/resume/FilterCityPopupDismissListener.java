/*
 * Restores full window opacity when the city filter popup of FilterReceiveResumeListFragment
 * closes, and drops the fragment's reference to that popup.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class FilterCityPopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    FilterCityPopupDismissListener(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.cityPopup = null;
    }
}
