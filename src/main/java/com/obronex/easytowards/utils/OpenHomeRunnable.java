/*
 * Posted with a delay by DownloadManager.openNextActivity, starts HomeActivity from the manager's
 * stored context when a user session exists.
 */
package com.obronex.easytowards.utils;

import android.content.Intent;

import com.obronex.easytowards.ui.activity.HomeActivity;

class OpenHomeRunnable implements Runnable {

	final DownloadManager updater;

	OpenHomeRunnable(DownloadManager updater) {
		this.updater = updater;
	}

	public void run() {
		updater.context.startActivity(new Intent(updater.context,
				HomeActivity.class));
	}
}
