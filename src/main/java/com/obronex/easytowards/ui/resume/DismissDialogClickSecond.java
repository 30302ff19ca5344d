package com.obronex.easytowards.ui.resume;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

class DismissDialogClickSecond implements DismissListener {
	final IssuePositionFragment activity;	

	DismissDialogClickSecond(IssuePositionFragment issuePositionFragment) {
		this.activity = issuePositionFragment;
	}

	@Override
	public void onClick(NBDialog dialog, View v) {
		dialog.dismiss();
	}
}
