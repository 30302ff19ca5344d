package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class PositionPopupDismissListener implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		PositionPopupDismissListener(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.positionPopup = null;
		}
	}
