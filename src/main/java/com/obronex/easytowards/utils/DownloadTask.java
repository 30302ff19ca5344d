/*
 * Runs on the thread started by DownloadManager.startDownload to pick file locations and start the
 * Ion download. It writes downloadDir, apkPath and tempPath back into the manager, removes any
 * previous APK at apkPath, and starts an asynchronous request whose progress and completion go to
 * DownloadProgressCallback and DownloadCompleteCallback.
 */
package com.obronex.easytowards.utils;

import android.app.ProgressDialog;
import android.os.Environment;
import android.widget.ProgressBar;

import java.io.File;

class DownloadTask implements Runnable {
	final DownloadManager updater;
	com.koushikdutta.async.future.Future<File> downloadRequest;

	DownloadTask(DownloadManager updater) {
		this.updater = updater;
	}

	public void run() {
		// 检测sdcard是否存在
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// With external storage mounted, files go under easytowards/download/apk/ on it,
			// creating that directory if it does not exist.
			updater.downloadDir = (new StringBuilder(String.valueOf(Environment
					.getExternalStorageDirectory().getAbsolutePath())))
					.append("/easytowards/download/apk/").toString();
			File dest = new File(updater.downloadDir);
			if (!dest.exists())
				dest.mkdirs();

			updater.apkPath = (new StringBuilder(String
					.valueOf(updater.downloadDir))).append(updater.apkName)
					.toString();
			updater.tempPath = (new StringBuilder(String
					.valueOf(updater.downloadDir))).append("temp.tmp")
					.toString();
		} else {
			// Otherwise the app's cache directory holds the files.
			File privateDir = updater.context.getCacheDir();
			updater.apkPath = (new StringBuilder(String.valueOf(privateDir)))
					.append("/").append(updater.apkName).toString();
			updater.tempPath = (new StringBuilder(String.valueOf(privateDir)))
					.append("temp.tmp").toString();
		}
		File local = new File(updater.apkPath);
		if (local.exists()) {
			local.delete();
		}
		File newtemp = new File(updater.apkPath);
		if (newtemp.exists()) {
			updater.progressDialog.dismiss();
			updater.installApk();
		} else {
			// Both built-in progress views are passed as null; the kept Future lets
			// DownloadProgressCallback cancel the request.
			downloadRequest = com.koushikdutta.ion.Ion.with(updater.context)
					.load(updater.downloadUrl).progressBar((ProgressBar) null)
					.progressDialog((ProgressDialog) null)
					.progress(new DownloadProgressCallback(this))
					.write(new File(updater.apkPath))
					.setCallback(new DownloadCompleteCallback(this));
		}

	}
}
