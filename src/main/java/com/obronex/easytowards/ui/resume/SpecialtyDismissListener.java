/*
 * When the specialty popup closes, calls setWindowAlpha(1.0f) on DownloadResumeListFragment and
 * sets its specialtyPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class SpecialtyDismissListener implements PopupWindow.OnDismissListener {
	final DownloadResumeListFragment fragment;

	SpecialtyDismissListener(DownloadResumeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setWindowAlpha(1.0f);
		fragment.specialtyPopup = null;
	}
}
