/*
 * Runs when the education-level filter popup of FilterReceiveResumeListFragment closes: it sets
 * the window alpha back to 1.0 and clears the owner's educationLevelPopup field.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class FilterEducationLevelPopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    FilterEducationLevelPopupDismissListener(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.educationLevelPopup = null;
    }
}
