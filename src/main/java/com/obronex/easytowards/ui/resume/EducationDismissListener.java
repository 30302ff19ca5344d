/*
 * When the education popup closes, calls setWindowAlpha(1.0f) on DownloadResumeListFragment and
 * sets its educationPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class EducationDismissListener implements PopupWindow.OnDismissListener {
	final DownloadResumeListFragment fragment;

	EducationDismissListener(DownloadResumeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setWindowAlpha(1.0f);
		fragment.educationPopup = null;
	}
}
