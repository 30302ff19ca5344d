package com.obronex.easytowards.ui.adapter;

import android.view.View;

class JobFairDialogListener implements cn.jalmeza.nbdialog.a.c {
	
	final JobFairAdapter adapter;

	JobFairDialogListener(JobFairAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void a(cn.jalmeza.nbdialog.p dialog, View v) {
		dialog.dismiss();
	}
}
