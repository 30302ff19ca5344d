package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CityPopupDismissListener4 implements
			PopupWindow.OnDismissListener {
		final ReceiveResumeListFragment fragment;

		CityPopupDismissListener4(ReceiveResumeListFragment receiveFragment) {
			fragment = receiveFragment;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.cityPopup = null;
		}
	}
