/*
 * Click listener bound to an AlterPasswordActivity; its handler takes no action, so clicking the
 * view it is attached to does nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class AlterPasswordClickListener implements View.OnClickListener
{
	final AlterPasswordActivity activity;
	AlterPasswordClickListener(AlterPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
	}
}
