/*
 * Dialog click handler that dismisses the dialog passed to it, whichever view was clicked.
 */
package com.obronex.easytowards.ui.resume;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;
import cn.jalmeza.nbdialog.listener.DismissListener;

// 简历列表对话框的点击监听器，点击后关闭对话框
class ResumeItemDialogClickListener implements DismissListener {
	final DownloadResumeListFragment fragment;

	ResumeItemDialogClickListener(DownloadResumeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(NBDialog dialog, View view) {
		dialog.dismiss();
	}
}
