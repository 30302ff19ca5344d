/*
 * Click listener bound to a HomeWebActivity; its handler takes no action, so clicks on the
 * attached view do nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class HomeWebEmptyClickListener implements View.OnClickListener
{
	final HomeWebActivity activity;
	HomeWebEmptyClickListener(HomeWebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
	}
}
