/*
 * Click listener bound to an ExampleActivity; its handler takes no action, so clicks on the
 * attached view do nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ExampleEmptyClickListener implements View.OnClickListener
{
	final ExampleActivity activity;
	ExampleEmptyClickListener(ExampleActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
	}
}
