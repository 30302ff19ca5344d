package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class JobTypePopupDismissListener4 implements
			PopupWindow.OnDismissListener {
		final ResumeListFragment4 fragment;

		JobTypePopupDismissListener4(ResumeListFragment4 resumeListFragment4) {
			fragment = resumeListFragment4;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.jobTypePopup = null;
		}
	}
