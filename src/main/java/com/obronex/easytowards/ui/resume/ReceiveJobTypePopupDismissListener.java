/*
 * Runs when the job type filter popup closes: resets the fragment's window alpha to 1 (fully
 * opaque) and clears its jobTypePopup reference.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ReceiveJobTypePopupDismissListener implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		ReceiveJobTypePopupDismissListener(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.jobTypePopup = null;
		}
	}
