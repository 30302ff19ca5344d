/*
 * Click listener bound to a CompanyLinkmanActivity; its handler takes no action, so clicks on the
 * attached view do nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class LinkmanEmptyClickListener implements View.OnClickListener
{
	final CompanyLinkmanActivity activity;
	LinkmanEmptyClickListener(CompanyLinkmanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
	}
}
