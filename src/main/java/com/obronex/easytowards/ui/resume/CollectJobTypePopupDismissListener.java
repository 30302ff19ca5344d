/*
 * Dismiss callback for the job type popup of CollectResumeListFragment: it calls
 * setWindowAlpha(1.0f) on the fragment, then sets its jobTypePopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CollectJobTypePopupDismissListener implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;

    CollectJobTypePopupDismissListener(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.jobTypePopup = null;
    }
}
