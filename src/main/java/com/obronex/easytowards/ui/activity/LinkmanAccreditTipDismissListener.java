/*
 * NBDialog click listener that only dismisses the dialog it was attached to; the stored activity
 * is not consulted.
 */
package com.obronex.easytowards.ui.activity;

import android.view.View;

class LinkmanAccreditTipDismissListener implements cn.jalmeza.nbdialog.listener.DismissListener
{
	final CompanyLinkmanActivity activity;
	LinkmanAccreditTipDismissListener(CompanyLinkmanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View view)
	{
		dialog.dismiss();
	}
}
