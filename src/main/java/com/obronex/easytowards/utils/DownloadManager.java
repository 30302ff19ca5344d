/*
 * Coordinates an in-app APK update download. downloadApk stores the context and URL, shows a
 * cancellable progress dialog and runs DownloadTask on a new thread. The task and its callbacks
 * write paths, sizes and progress back into this object's package-visible fields and post messages
 * to UpdateHandler, which refreshes the dialog or calls installApk. The cancelled flag is shared
 * by the dialog listeners and the progress callback.
 */
package com.obronex.easytowards.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.app.AppManager;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class DownloadManager {
	String apkName, apkPath, downloadDir, tempPath, downloadUrl;
	Context context;
	DownloadDialog progressDialog;
	private Thread downloadThread;
	String totalSize;
	String currentSize;
	int progress;
	/**
	 * Volatile so that a write from a dialog listener is seen by the progress callback without
	 * locking.
	 */
	volatile boolean cancelled;
	private UpdateCallback callback;
	final DecimalFormat sizeFormat;
	Handler handler;
	protected static final String TAG = DownloadManager.class.getSimpleName();

	private static DownloadManager instance;
	private Runnable downloadRunnable;

	public static DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager();
		}
		// Resets cancelled on every call, so a download cancelled earlier does not abort the next
		// one started from this shared instance.
		instance.cancelled = false;
		return instance;
	}

	public DownloadManager() {
		sizeFormat = new DecimalFormat("0.00");
		// The Handler binds to the looper of the thread that constructs the manager, so progress
		// and install messages are handled on that thread.
		handler = new UpdateHandler(this);
		apkPath = downloadDir = tempPath = downloadUrl = apkName = "";
		callback = null;
		downloadRunnable = new DownloadTask(this);
	}

	private void chmod(String permission, String path) {
		try {
			String command = "chmod " + permission + " " + path;
			Runtime runtime = Runtime.getRuntime();
			runtime.exec(command);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	final void installApk() {
		File file = new File(apkPath);
		if (file.exists()) {
			chmod("644", apkPath);// 提升该文件的权限
			Intent intent = new Intent(Intent.ACTION_VIEW);// 开始安装的应用
			intent.setDataAndType(Uri.parse("file://" + file.toString()),
					"application/vnd.android.package-archive");
			context.startActivity(intent);
		}
	}

	private void startDownload() {
		downloadThread = new Thread(downloadRunnable);
		downloadThread.start();
	}

	/**
	 * Calls AppManager.clear(), then after 2000 ms opens the home screen when a user session
	 * exists, or the login screen otherwise.
	 */
	final void openNextActivity() {
		if (UserSession.getUserInfo() != null) {
			AppManager.clear();
			new Handler().postDelayed(new OpenHomeRunnable(this), 2000);
		} else {
			AppManager.clear();
			new Handler().postDelayed(new OpenLoginRunnable(this), 2000);
		}

	}

	/**
	 * 下载Apk
	 * 
	 * @param url
	 *            下载链接
	 */
	public void downloadApk(Context context, String url) {
		this.context = context;
		// The dialog's confirm button goes to UpdateDialogListener and a cancel goes to
		// CancelDownloadListener; the saved file is always named ezhaozhao_ent.apk.
		progressDialog = new DialogFactory(context).createDownloadDialog(0,
				"正在下载新版本", "取消", new UpdateDialogListener(this));
		progressDialog.setOnCancelListener(new CancelDownloadListener(this));
		progressDialog.show();
		apkName = "ezhaozhao_ent.apk";
		downloadUrl = url;
		startDownload();
	}

	public void deleteFile(String filePath) {
		File file = new File(filePath);
		if (file.exists()) {
			file.delete();
		}
	}

}
