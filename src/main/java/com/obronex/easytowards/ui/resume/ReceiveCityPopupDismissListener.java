/*
 * Runs when the city filter popup closes: resets the fragment's window alpha to 1 (fully opaque)
 * and clears its cityPopup reference.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ReceiveCityPopupDismissListener implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		ReceiveCityPopupDismissListener(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.cityPopup = null;
		}
	}
