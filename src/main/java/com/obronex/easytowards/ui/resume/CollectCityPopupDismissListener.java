/*
 * Dismiss callback for the city popup of CollectResumeListFragment: it calls setWindowAlpha(1.0f)
 * on the fragment, then sets its cityPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CollectCityPopupDismissListener implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;


    CollectCityPopupDismissListener(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.cityPopup = null;
    }
}
