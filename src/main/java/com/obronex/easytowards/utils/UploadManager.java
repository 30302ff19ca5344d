/*
 * Uploads one file plus form fields as a multipart/form-data POST and reports to a
 * RequestCallback. upload starts a new thread with RequestRunnable and returns. doUpload checks
 * the file, calls onStart with its size, writes one text part per param, then the file part and
 * the closing boundary. It reads the whole body on HTTP 200 and ends with onResponse then
 * onFinish; a missing file gets only onResponse(2, ...). doUpload makes its callbacks on whichever
 * thread calls it.
 */
package com.obronex.easytowards.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

/**
 * 文件上传（multipart/form-data），在新线程中进行，结果交给 RequestCallback.onResponse(what, 服务器返回的json)：
 * what 1 成功，2 文件不存在，3 上传失败
 */
public class UploadManager {
	private static final String BOUNDARY = "----EasyTowardsBoundary";
	/**
	 * Reply passed with what 2 when the path is not a regular file.
	 */
	private static final String NO_FILE = "{\"result\":1,\"message\":\"文件不存在\",\"data\":{}}";
	private final RequestCallback callback;

	public UploadManager(RequestCallback callback) {
		this.callback = callback;
	}

	/**
	 * Returns at once; the outcome arrives later through the callback.
	 */
	public void upload(File file, String url, String name, Map params) {
		new Thread(new RequestRunnable(this, file, url, name, params)).start();
	}

	void doUpload(File file, String url, String name, Map params) {
		// isFile is false for directories and missing paths; that case returns before onStart and
		// onFinish.
		if (!file.isFile()) {
			callback.onResponse(2, NO_FILE);
			return;
		}
		// The int cast wraps file lengths above Integer.MAX_VALUE.
		callback.onStart((int) file.length());
		// These defaults mean any caught exception or a non-200 status reports what 3 with "{}".
		int what = 3;
		String result = "{}";
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			// The header boundary has no leading dashes; each part line adds "--" in front, as
			// multipart requires.
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			OutputStream out = connection.getOutputStream();
			// Each entry becomes one text part; values are concatenated, so a null value is sent
			// as "null".
			for (Object key : params.keySet()) {
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + key + "\"\r\n\r\n"
						+ params.get(key) + "\r\n").getBytes("UTF-8"));
			}
			out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
					+ file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			byte[] buffer = new byte[8192];
			// try-with-resources closes the file stream even when a write fails.
			try (InputStream in = new FileInputStream(file)) {
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
			}
			// The leading CRLF ends the file bytes; the trailing "--" marks the last boundary.
			out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// The \A delimiter makes Scanner return the whole body as one token; an empty body
				// throws NoSuchElementException, caught below, so what stays 3.
				result = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
				what = 1;
			}
		} catch (IOException | NoSuchElementException e) {
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		// Both outcomes call onResponse before onFinish with the same what code.
		callback.onResponse(what, result);
		callback.onFinish(what);
	}
}
