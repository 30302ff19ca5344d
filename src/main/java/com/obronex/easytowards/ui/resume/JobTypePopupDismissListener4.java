package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class JobTypePopupDismissListener4 implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		JobTypePopupDismissListener4(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.jobTypePopup = null;
		}
	}
