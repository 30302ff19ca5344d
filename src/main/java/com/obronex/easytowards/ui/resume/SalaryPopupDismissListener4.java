package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class SalaryPopupDismissListener4 implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		SalaryPopupDismissListener4(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.salaryPopup = null;
		}
	}
