/*
 * Dismiss callback for the experience popup of CollectResumeListFragment: it calls
 * setWindowAlpha(1.0f) on the fragment, then sets its experiencePopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CollectExperiencePopupDismissListener implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;

    CollectExperiencePopupDismissListener(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.experiencePopup = null;
    }
}
