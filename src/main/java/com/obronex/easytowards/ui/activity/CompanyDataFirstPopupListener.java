package com.obronex.easytowards.ui.activity;

import android.widget.PopupWindow;

class CompanyDataFirstPopupListener implements PopupWindow.OnDismissListener
{
	final CompanyDataActivity activity;
	CompanyDataFirstPopupListener(CompanyDataActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss()
	{
		activity.setWindowAlpha(1.0F);
		activity.scalePopup = null;
	}
}
