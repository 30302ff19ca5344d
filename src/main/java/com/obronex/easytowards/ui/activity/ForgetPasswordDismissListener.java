/*
 * Dialog listener for a ForgetPasswordActivity that closes the NBDialog passed to it whenever that
 * dialog reports a click.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ForgetPasswordDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener
{
	final ForgetPasswordActivity activity;
	ForgetPasswordDismissListener(ForgetPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view)
	{
		// The activity field is never read here; dismissal depends only on the dialog handed in by
		// the callback.
		dialog.dismiss();
	}
}
