/*
 * Creates dialogs bound to one context. The id and callback are passed into each dialog so its
 * button can report back.
 */
package com.obronex.easytowards.utils;

import android.content.Context;

public class DialogFactory {

	private final Context context;

	public DialogFactory(Context context) {
		this.context = context;
	}

	/**
	 * 下载进度对话框，按钮点击回调 onConfirm(id)
	 */
	public DownloadDialog createDownloadDialog(int id, String title, String buttonText, DialogCallback callback) {
		return new DownloadDialog(context, id, title, buttonText, callback);
	}
}
