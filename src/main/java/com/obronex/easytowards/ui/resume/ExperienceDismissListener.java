/*
 * When the experience popup closes, calls setWindowAlpha(1.0f) on DownloadResumeListFragment and
 * sets its experiencePopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ExperienceDismissListener implements PopupWindow.OnDismissListener {
	final DownloadResumeListFragment fragment;

	ExperienceDismissListener(DownloadResumeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setWindowAlpha(1.0f);
		fragment.experiencePopup = null;
	}
}
