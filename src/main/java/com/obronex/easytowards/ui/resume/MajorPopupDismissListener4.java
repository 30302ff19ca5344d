package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class MajorPopupDismissListener4 implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		MajorPopupDismissListener4(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.majorPopup = null;
		}
	}
