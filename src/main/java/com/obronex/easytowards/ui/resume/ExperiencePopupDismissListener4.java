package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ExperiencePopupDismissListener4 implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		ExperiencePopupDismissListener4(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.experiencePopup = null;
		}
	}
