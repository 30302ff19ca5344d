/*
 * Click listener that closes its ExampleActivity by calling finish, so tapping the attached view
 * leaves the screen.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ExampleBackClickListener implements View.OnClickListener
{
	final ExampleActivity activity;
	ExampleBackClickListener(ExampleActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
