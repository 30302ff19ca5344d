package com.obronex.easytowards.ui.activity;

import android.view.View;

/**
 * Only closes the phone tip; the activity stays as it was.
 */
class LinkmanPhoneTipDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener
{
	final CompanyLinkmanActivity activity;
	LinkmanPhoneTipDismissListener(CompanyLinkmanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view)
	{
		dialog.dismiss();
	}
}
