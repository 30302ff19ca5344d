/*
 * Resets the activity window alpha to 1.0, fully opaque, when the region popup is dismissed.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.PopupWindow;

class CompanyRegionPopupListener implements PopupWindow.OnDismissListener
{
	final CompanyDataActivity activity;
	CompanyRegionPopupListener(CompanyDataActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss()
	{
		activity.setWindowAlpha(1.0F);
	}
}
