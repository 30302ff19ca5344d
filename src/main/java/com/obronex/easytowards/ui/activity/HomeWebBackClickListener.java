/*
 * Click listener that calls finish on its HomeWebActivity, closing the web screen when the
 * attached view is tapped.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class HomeWebBackClickListener implements View.OnClickListener
{
	final HomeWebActivity activity;
	HomeWebBackClickListener(HomeWebActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
