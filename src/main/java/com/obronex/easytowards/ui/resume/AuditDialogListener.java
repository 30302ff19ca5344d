/*
 * Dismiss-click handler of the enterprise-audit dialog: a click closes the dialog and calls
 * fragment.submitJob with "1" and the toast text "保存成功".
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

/** 未通过企业审核：只能保存职位 */
class AuditDialogListener implements DismissListener {
	final EditPositionFragment fragment;

	AuditDialogListener(EditPositionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(NBDialog dialog, View v) {
		// Dismisses first, so the dialog is gone before submitJob runs.
		dialog.dismiss();
		fragment.submitJob("1", "保存成功");
	}
}
