/*
 * When the job type popup closes, calls setWindowAlpha(1.0f) on DownloadResumeListFragment and
 * sets its jobTypePopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class JobTypeDismissListener implements PopupWindow.OnDismissListener {
	final DownloadResumeListFragment fragment;

	JobTypeDismissListener(DownloadResumeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setWindowAlpha(1.0f);
		fragment.jobTypePopup = null;
	}
}
