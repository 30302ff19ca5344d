package com.obronex.easytowards.ui.activity;

import android.view.View;

class LinkmanDialogDismissThird implements cn.jalmeza.nbdialog.listener.DismissListener
{
	final CompanyLinkmanActivity activity;
	LinkmanDialogDismissThird(CompanyLinkmanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view)
	{
		dialog.dismiss();
	}
}
