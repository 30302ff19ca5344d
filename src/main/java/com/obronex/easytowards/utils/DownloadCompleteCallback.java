/*
 * Receives the Ion download result: the progress dialog is dismissed either way, then success
 * posts message 2 so UpdateHandler installs the APK, while any exception shows a short error
 * toast.
 */
package com.obronex.easytowards.utils;

import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;

import java.io.File;

class DownloadCompleteCallback implements FutureCallback<File> {
	final DownloadTask task;

	DownloadCompleteCallback(DownloadTask task) {
		this.task = task;
	}

	@Override
	public void onCompleted(Exception e, File result) {
		task.updater.progressDialog.dismiss();
		if (e == null) {
			task.updater.handler.sendEmptyMessage(2);
		} else {
			Toast.makeText(task.updater.context, "下载出错", Toast.LENGTH_SHORT)
					.show();
		}

	}
}
