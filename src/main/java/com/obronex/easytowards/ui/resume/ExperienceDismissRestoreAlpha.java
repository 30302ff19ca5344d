/*
 * On dismissal of its popup window, calls the owning fragment's setAlpha with 1f and sets the
 * fragment's mIssueExperienceWindow field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

/** setOnDismissListeners
 * 	恢复背景的亮度
 */
class ExperienceDismissRestoreAlpha implements PopupWindow.OnDismissListener {
	final EditPositionFragment fragment;	
		
	
	ExperienceDismissRestoreAlpha(EditPositionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setAlpha(1f);
		fragment.mIssueExperienceWindow = null;
	}
		
}
