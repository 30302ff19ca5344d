package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class EducationPopupDismissListener4 implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		EducationPopupDismissListener4(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.educationPopup = null;
		}
	}
