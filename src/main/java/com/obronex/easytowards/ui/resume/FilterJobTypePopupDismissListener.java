/*
 * Runs when the job-type filter popup of FilterReceiveResumeListFragment closes: it sets the
 * window alpha back to 1.0 and clears the owner's jobTypePopup field.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class FilterJobTypePopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterReceiveResumeListFragment owner;

    FilterJobTypePopupDismissListener(FilterReceiveResumeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        FilterReceiveResumeListFragment.applyWindowAlpha(owner, 1.0F);
        owner.jobTypePopup = null;
    }
}
