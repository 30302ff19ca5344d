/*
 * Runs when the experience filter popup closes: resets the fragment's window alpha to 1 (fully
 * opaque) and clears its experiencePopup reference.
 */
package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class ReceiveExperiencePopupDismissListener implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		ReceiveExperiencePopupDismissListener(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.experiencePopup = null;
		}
	}
