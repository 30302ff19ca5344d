/*
 * Dismiss callback for the position popup of CollectResumeListFragment: it calls
 * setWindowAlpha(1.0f) on the fragment, then sets its positionPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CollectPositionPopupDismissListener implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;

    CollectPositionPopupDismissListener(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.positionPopup = null;
    }
}
