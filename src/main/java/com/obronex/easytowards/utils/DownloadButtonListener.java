/*
 * Button handler for DownloadDialog. It closes the dialog first, then passes the dialog's id to
 * onConfirm; this class never calls onCancel.
 */
package com.obronex.easytowards.utils;

import android.view.View;

class DownloadButtonListener implements View.OnClickListener {
	final DownloadDialog dialog;
	private final int id;
	private final DialogCallback callback;

	DownloadButtonListener(DownloadDialog dialog, int id, DialogCallback callback) {
		this.dialog = dialog;
		this.id = id;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		callback.onConfirm(id);
	}
}
