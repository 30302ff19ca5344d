package com.obronex.easytowards.ui.resume;

import android.widget.PopupWindow;

class CityPopupDismissListener implements
			PopupWindow.OnDismissListener {
		final ResumeListFragment4 fragment;

		CityPopupDismissListener(ResumeListFragment4 resumeListFragment4) {
			fragment = resumeListFragment4;
		}

		@Override
		public void onDismiss() {
			fragment.setWindowAlpha(1F);
			fragment.cityPopup = null;
		}
	}
