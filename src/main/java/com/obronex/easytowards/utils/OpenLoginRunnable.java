/*
 * Posted with a delay by DownloadManager.openNextActivity, starts LoginActivity from the manager's
 * stored context when no user session exists.
 */
package com.obronex.easytowards.utils;

import android.content.Intent;

import com.obronex.easytowards.ui.activity.LoginActivity;

class OpenLoginRunnable implements Runnable {

	final DownloadManager updater;

	OpenLoginRunnable(DownloadManager updater) {
		this.updater = updater;
	}

	public void run() {
		updater.context.startActivity(new Intent(updater.context,
				LoginActivity.class));
	}
}
