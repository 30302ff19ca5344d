/*
 * A dismiss listener whose click handler only closes the dialog. It keeps the JobFairAdapter that
 * is passed to its constructor.
 */
package com.obronex.easytowards.ui.adapter;

import android.view.View;

class JobFairDialogListener implements cn.jalmeza.nbdialog.listener.DismissListener {
	
	final JobFairAdapter adapter;

	JobFairDialogListener(JobFairAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(cn.jalmeza.nbdialog.NBDialog dialog, View v) {
		dialog.dismiss();
	}
}
