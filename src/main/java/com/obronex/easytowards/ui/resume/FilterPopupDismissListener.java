/*
 * Undoes the filter popup's effects on the fragment when the popup closes: restores full window
 * opacity and clears the fragment's stored popup reference.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
    final JobFairResumeFragment owner;

    FilterPopupDismissListener(JobFairResumeFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onDismiss() {
        JobFairResumeFragment.applyWindowAlpha(owner, 1.0F);
        owner.popupWindow = null;
    }
}
