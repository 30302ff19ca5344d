package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

/** setOnDismissListeners
 * 	恢复背景的亮度
 */
class ExperienceDismissRestoreAlpha implements PopupWindow.OnDismissListener {
	final IssuePositionFragment activity;	
		
	
	ExperienceDismissRestoreAlpha(IssuePositionFragment IssuePositionFragment) {
		this.activity = IssuePositionFragment;
	}

	@Override
	public void onDismiss() {
		activity.setAlpha(1f);
		activity.mIssueExperienceWindow = null;
	}
		
}
