/*
 * Undoes the dimming when the job-name popup closes by resetting the fragment's alpha to one.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

/** Description： 处理PopupWindow消失时，
 */
class JobNameDismissRestoreAlpha implements PopupWindow.OnDismissListener {
	final EditPositionFragment fragment;	
		
	JobNameDismissRestoreAlpha(EditPositionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {

		fragment.setAlpha(1f);
		// Dropping the reference keeps the fragment from holding a window that is already closed.
		fragment.mJobNameWindow = null;
		
	}
		
}
