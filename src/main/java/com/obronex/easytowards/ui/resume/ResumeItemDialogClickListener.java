package com.obronex.easytowards.ui.resume;

import android.view.View;

import cn.jalmeza.nbdialog.p;
import cn.jalmeza.nbdialog.a.c;

// 简历列表对话框的点击监听器，点击后关闭对话框
class ResumeItemDialogClickListener implements c {
	final ResumeListFragment5 fragment;

	ResumeItemDialogClickListener(ResumeListFragment5 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(p dialog, View view) {
		dialog.dismiss();
	}
}
