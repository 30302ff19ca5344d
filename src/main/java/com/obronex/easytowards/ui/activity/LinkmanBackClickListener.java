/*
 * Click listener that finishes its CompanyLinkmanActivity, closing the contact screen when the
 * attached view is tapped.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class LinkmanBackClickListener implements View.OnClickListener
{
	final CompanyLinkmanActivity activity;
	LinkmanBackClickListener(CompanyLinkmanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
