/*
 * Click listener that ends its ForgetPasswordActivity through finish, returning the user to the
 * screen beneath it.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ForgetPasswordBackClickListener implements View.OnClickListener
{
	final ForgetPasswordActivity activity;
	ForgetPasswordBackClickListener(ForgetPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
