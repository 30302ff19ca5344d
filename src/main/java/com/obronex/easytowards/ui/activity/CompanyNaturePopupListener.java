/*
 * When the nature popup is dismissed, restores the window alpha to 1.0 and clears the activity's
 * naturePopup reference to the closed window.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.PopupWindow;

class CompanyNaturePopupListener implements PopupWindow.OnDismissListener
{
	final CompanyDataActivity activity;
	CompanyNaturePopupListener(CompanyDataActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss()
	{
		activity.setWindowAlpha(1.0F);
		activity.naturePopup = null;
	}
}
