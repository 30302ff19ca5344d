/*
 * On dismissal of its popup window, calls the owning fragment's setAlpha with 1f and sets the
 * fragment's mIssueSalaryWindow field to null.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

/** setOnDismissListeners
 * 	恢复背景的亮度
 */
class SalaryDismissRestoreAlpha implements PopupWindow.OnDismissListener {
	final EditPositionFragment fragment;	
		
	
	SalaryDismissRestoreAlpha(EditPositionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setAlpha(1f);
		fragment.mIssueSalaryWindow = null;
	}
		
}
