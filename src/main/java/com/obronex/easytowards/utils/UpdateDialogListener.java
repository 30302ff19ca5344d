/*
 * Confirm opens the next screen and sets cancelled so the running download aborts; the cancel
 * action does nothing.
 */
package com.obronex.easytowards.utils;

class UpdateDialogListener implements DialogCallback {

	final DownloadManager updater;

	UpdateDialogListener(DownloadManager updater) {
		this.updater = updater;
	}

	@Override
	public void onConfirm(int which) {
		updater.openNextActivity();
		updater.cancelled = true;
	}

	@Override
	public void onCancel(int which) {

	}
}
