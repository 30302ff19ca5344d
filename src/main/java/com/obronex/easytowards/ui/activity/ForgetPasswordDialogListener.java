package com.obronex.easytowards.ui.activity;

import android.view.View;

class ForgetPasswordDialogListener implements cn.jalmeza.nbdialog.a.c
{
	final ForgetPasswordActivity activity;
	ForgetPasswordDialogListener(ForgetPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(cn.jalmeza.nbdialog.p dialog, View view)
	{
		dialog.dismiss();
	}
}
