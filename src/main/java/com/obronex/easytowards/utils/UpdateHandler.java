/*
 * Applies download messages on the handler's thread: 1 updates the dialog's bar and
 * "current/total" text from manager fields, 2 installs the APK, 0 dismisses the dialog with a
 * storage toast, and other codes are ignored.
 */
package com.obronex.easytowards.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler {
	final DownloadManager updater;

	UpdateHandler(DownloadManager updater) {
		this.updater = updater;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			updater.progressDialog.dismiss();
			Toast.makeText(updater.context, "无法下载安装文件，请检查SD卡是否挂载",
					3000).show();
			break;
		case 1:
			updater.progressDialog.setProgress(updater.progress);
			updater.progressDialog.setProgressText((new StringBuilder(String
					.valueOf(updater.currentSize))).append("/")
					.append(updater.totalSize).toString());
			break;

		case 2:
			updater.installApk();
			break;

		default:
		}

	}
}
