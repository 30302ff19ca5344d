/*
 * Runs when the major filter popup closes: resets the fragment's window alpha to 1 (fully opaque)
 * and clears its majorPopup reference.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ReceiveMajorPopupDismissListener implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		ReceiveMajorPopupDismissListener(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.majorPopup = null;
		}
	}
