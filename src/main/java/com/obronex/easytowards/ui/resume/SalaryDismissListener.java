/*
 * When the salary popup closes, calls setWindowAlpha(1.0f) on DownloadResumeListFragment and sets
 * its salaryPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class SalaryDismissListener implements PopupWindow.OnDismissListener {
	final DownloadResumeListFragment fragment;

	SalaryDismissListener(DownloadResumeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setWindowAlpha(1.0f);
		fragment.salaryPopup = null;
	}
}
