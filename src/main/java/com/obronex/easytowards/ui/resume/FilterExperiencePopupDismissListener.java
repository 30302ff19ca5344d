/*
 * Runs when the experience filter popup of FilterReceiveResumeListFragment closes: it sets the
 * window alpha back to 1.0 and clears the owner's experiencePopup field.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class FilterExperiencePopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    FilterExperiencePopupDismissListener(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.experiencePopup = null;
    }
}
