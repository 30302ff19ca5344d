/*
 * Runs when the salary filter popup closes: resets the fragment's window alpha to 1 (fully opaque)
 * and clears its salaryPopup reference.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ReceiveSalaryPopupDismissListener implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		ReceiveSalaryPopupDismissListener(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.salaryPopup = null;
		}
	}
