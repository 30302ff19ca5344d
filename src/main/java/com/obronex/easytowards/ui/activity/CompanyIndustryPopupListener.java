/*
 * When the industry popup is dismissed, resets the activity window alpha to 1.0, which is fully
 * opaque.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.PopupWindow;

class CompanyIndustryPopupListener implements PopupWindow.OnDismissListener
{
	final CompanyDataActivity activity;
	CompanyIndustryPopupListener(CompanyDataActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss()
	{
		activity.setWindowAlpha(1.0F);
	}
}
