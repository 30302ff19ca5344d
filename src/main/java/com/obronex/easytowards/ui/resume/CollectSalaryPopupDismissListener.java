/*
 * Dismiss callback for the salary popup of CollectResumeListFragment: it calls
 * setWindowAlpha(1.0f) on the fragment, then sets its salaryPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CollectSalaryPopupDismissListener implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;

    CollectSalaryPopupDismissListener(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.salaryPopup = null;
    }
}
