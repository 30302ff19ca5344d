package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CityPopupDismissListener2 implements PopupWindow.OnDismissListener {
    final CollectResumeListFragment fragment;


    CityPopupDismissListener2(CollectResumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0f);
        fragment.cityPopup = null;
    }
}
