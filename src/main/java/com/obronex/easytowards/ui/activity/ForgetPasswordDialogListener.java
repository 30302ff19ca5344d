/*
 * Dialog listener for a ForgetPasswordActivity that closes the NBDialog it was passed whenever
 * that dialog reports a click.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class ForgetPasswordDialogListener implements cn.jalmeza.nbdialog.listener.DismissListener
{
	final ForgetPasswordActivity activity;
	ForgetPasswordDialogListener(ForgetPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view)
	{
		// The dialog comes from the callback rather than the stored activity, so any dialog this
		// listener is attached to is closed.
		dialog.dismiss();
	}
}
