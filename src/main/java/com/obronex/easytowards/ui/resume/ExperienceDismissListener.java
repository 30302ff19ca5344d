package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ExperienceDismissListener implements PopupWindow.OnDismissListener {
	final ResumeListFragment5 fragment;

	ExperienceDismissListener(ResumeListFragment5 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.setWindowAlpha(1.0f);
		fragment.experiencePopup = null;
	}
}
