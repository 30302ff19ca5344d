/*
 * When the download dialog is cancelled, dismisses it and sets the manager's cancelled flag, which
 * DownloadProgressCallback checks to abort the request.
 */
package com.obronex.easytowards.utils;

import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnCancelListener {
	final DownloadManager updater;

	CancelDownloadListener(DownloadManager updater) {
		this.updater = updater;
	}

	public void onCancel(DialogInterface dialog) {
		updater.progressDialog.dismiss();
		updater.cancelled = true;
	}

}
