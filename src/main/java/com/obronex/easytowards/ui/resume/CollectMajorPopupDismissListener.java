/*
 * Dismiss callback for the major popup of CollectResumeListFragment: it calls setWindowAlpha(1.0f)
 * on the fragment, then sets its majorPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CollectMajorPopupDismissListener implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;

    CollectMajorPopupDismissListener(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.majorPopup = null;
    }
}
