/*
 * Restores full window opacity when the salary filter popup of FilterReceiveResumeListFragment
 * closes, and clears the fragment's salaryPopup field.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class FilterSalaryPopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    FilterSalaryPopupDismissListener(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.salaryPopup = null;
    }
}
