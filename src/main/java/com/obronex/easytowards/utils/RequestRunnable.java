/*
 * Captures a file, URL, name and parameter map so an upload can run as a Runnable, passing them
 * unchanged to the owner's doUpload.
 */
package com.obronex.easytowards.utils;

import java.io.File;
import java.util.Map;

class RequestRunnable implements Runnable {

	private final File file;
	private final String url;
	private final String name;
	private final Map params;
	final UploadManager owner;

	RequestRunnable(UploadManager owner, File file, String url,
			String name, Map params) {
		this.owner = owner;
		this.file = file;
		this.url = url;
		this.name = name;
		this.params = params;
	}

	public void run() {
		owner.doUpload(file, url, name, params);
	}

}
