/*
 * When the popup window it is registered on is dismissed, passes full opacity 1f to the owning
 * fragment's setAlpha and nulls that fragment's mIssueAreaWindown field.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

/** setOnDismissListeners
 * 	恢复背景的亮度
 */
class CityDismissRestoreAlpha implements PopupWindow.OnDismissListener {
	
	final EditPositionFragment fragment;	
		
	CityDismissRestoreAlpha(EditPositionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		
		fragment.setAlpha(1f);
		fragment.mIssueAreaWindown = null;
	}
		
}
