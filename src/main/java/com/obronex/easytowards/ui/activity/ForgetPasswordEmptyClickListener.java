/*
 * Click listener bound to a ForgetPasswordActivity; its handler takes no action, so clicks on the
 * attached view do nothing.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ForgetPasswordEmptyClickListener implements View.OnClickListener
{
	final ForgetPasswordActivity activity;
	ForgetPasswordEmptyClickListener(ForgetPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
	}
}
