package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

/** Description： 处理PopupWindow消失时，
 */
class JobNameDismissRestoreAlpha implements PopupWindow.OnDismissListener {
	final EditPositionFragment activity;	
		
	JobNameDismissRestoreAlpha(EditPositionFragment fragment) {
		this.activity = fragment;
	}

	@Override
	public void onDismiss() {

		activity.setAlpha(1f);
		activity.mJobNameWindow = null;
		
	}
		
}
