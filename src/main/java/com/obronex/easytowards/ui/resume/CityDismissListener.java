/*
 * When the city popup closes, calls setWindowAlpha(1.0f) on DownloadResumeListFragment and sets
 * its cityPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CityDismissListener implements PopupWindow.OnDismissListener {
	final DownloadResumeListFragment fragment;

	CityDismissListener(DownloadResumeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setWindowAlpha(1.0f);
		fragment.cityPopup = null;
	}
}
