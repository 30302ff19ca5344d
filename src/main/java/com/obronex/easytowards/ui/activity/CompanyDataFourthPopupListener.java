package com.obronex.easytowards.ui.activity;

import android.widget.PopupWindow;

class CompanyDataFourthPopupListener implements PopupWindow.OnDismissListener
{
	final CompanyDataActivity activity;
	CompanyDataFourthPopupListener(CompanyDataActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss()
	{
		activity.setWindowAlpha(1.0F);
	}
}
