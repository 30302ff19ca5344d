package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

/** setOnDismissListeners
 * 	恢复背景的亮度
 */
class JobTypeDismissRestoreAlpha implements PopupWindow.OnDismissListener {
	
	final EditPositionFragment activity;	
		
	JobTypeDismissRestoreAlpha(EditPositionFragment fragment) {
		this.activity = fragment;
	}

	@Override
	public void onDismiss() {
		activity.setAlpha(1f);
		activity.mSelectPopupwindow = null;
	}
		
}
