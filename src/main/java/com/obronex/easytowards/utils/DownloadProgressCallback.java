/*
 * Converts Ion progress into MB strings and a percentage, then posts message 1 for UpdateHandler
 * to show; once cancelled is set, it cancels the request and dismisses the dialog instead.
 */
package com.obronex.easytowards.utils;

import com.koushikdutta.ion.ProgressCallback;

class DownloadProgressCallback implements ProgressCallback {
	final DownloadTask task;

	DownloadProgressCallback(DownloadTask task) {
		this.task = task;
	}

	@Override
	public void onProgress(long downloaded, long total){
		if (!task.updater.cancelled) {
			task.updater.currentSize = (new StringBuilder(String
					.valueOf(task.updater.sizeFormat.format(downloaded / 1024F
							/ 1024F)))).append("MB").toString();
			task.updater.totalSize = (new StringBuilder(String
					.valueOf(task.updater.sizeFormat.format(total / 1024F
							/ 1024F)))).append("MB").toString();
			// Example: 5242880 of 10485760 bytes gives 5.00MB/10.00MB and progress 50.
			task.updater.progress = (int) ((float) downloaded / total * 100F);
			task.updater.handler.sendEmptyMessage(1);
		} else {
			task.downloadRequest.cancel();
			task.updater.progressDialog.dismiss();
		}
	}
}
