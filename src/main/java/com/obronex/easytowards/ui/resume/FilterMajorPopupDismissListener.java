/*
 * Runs when the major filter popup of FilterReceiveResumeListFragment closes: it sets the window
 * alpha back to 1.0 and clears the owner's majorPopup field.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class FilterMajorPopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    FilterMajorPopupDismissListener(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.majorPopup = null;
    }
}
