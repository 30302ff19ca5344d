package com.obronex.easytowards.ui.activity;

import android.view.View;

class LinkmanDialogDismissSecond implements cn.jalmeza.nbdialog.a.c
{
	final CompanyLinkmanActivity activity;
	LinkmanDialogDismissSecond(CompanyLinkmanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(cn.jalmeza.nbdialog.p dialog, View view)
	{
		dialog.dismiss();
	}
}
