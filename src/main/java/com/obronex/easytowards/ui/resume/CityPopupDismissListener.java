package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CityPopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchResumeListFragment fragment;

    CityPopupDismissListener(SearchResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        this.fragment.setWindowAlpha(1.0f);
        this.fragment.cityPopup = null;
    }
}
