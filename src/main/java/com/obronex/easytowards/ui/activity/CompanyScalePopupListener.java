/*
 * On dismissal of the scale popup, restores full window opacity and clears the activity's
 * scalePopup reference.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.PopupWindow;

class CompanyScalePopupListener implements PopupWindow.OnDismissListener
{
	final CompanyDataActivity activity;
	CompanyScalePopupListener(CompanyDataActivity activity)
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
