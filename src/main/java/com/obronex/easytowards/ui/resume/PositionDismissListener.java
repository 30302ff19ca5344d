/*
 * When the position popup closes, calls setWindowAlpha(1.0f) on DownloadResumeListFragment and
 * sets its positionPopup field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class PositionDismissListener implements PopupWindow.OnDismissListener {
	final DownloadResumeListFragment fragment;

	PositionDismissListener(DownloadResumeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setWindowAlpha(1.0f);
		fragment.positionPopup = null;
	}
}
