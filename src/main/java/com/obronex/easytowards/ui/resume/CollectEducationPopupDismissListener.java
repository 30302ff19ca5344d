/*
 * Dismiss callback for the education popup of CollectResumeListFragment: it calls
 * setWindowAlpha(1.0f) on the fragment, then sets its educationPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CollectEducationPopupDismissListener implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;

    CollectEducationPopupDismissListener(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.educationPopup = null;
    }
}
