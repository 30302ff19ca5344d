/*
 * Click listener bound to an EditPositionActivity; its handler takes no action, so clicks on the
 * attached view are simply absorbed.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class EditPositionEmptyClickListener implements View.OnClickListener
{
	final EditPositionActivity activity;
	EditPositionEmptyClickListener(EditPositionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
	}
}
