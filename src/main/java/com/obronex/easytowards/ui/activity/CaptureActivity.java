/*
 * Drives the scan screen. It waits for its preview surface, opens the camera on it and starts a
 * CaptureHandler that runs decoding, then turns a decoded result into an intent sent back through
 * that handler. Camera and handler are rebuilt on each resume and torn down on each pause.
 * hasSurface records whether the surface still exists, so the camera opens in whichever of
 * onResume or surfaceCreated comes second.
 */
package com.obronex.easytowards.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.obronex.easytowards.R;
import com.obronex.easytowards.camera.CameraManager;
import com.obronex.easytowards.camera.DecodeThread;
import com.obronex.easytowards.utils.BeepManager;
import com.obronex.easytowards.utils.CaptureHandler;

import java.io.IOException;

/**
 * 扫描二维码/条码，把扫到的文字作为结果返回给打开它的界面
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {
	private static final String TAG = CaptureActivity.class.getSimpleName();

	private CameraManager cameraManager;
	private CaptureHandler handler;
	private BeepManager beepManager;
	private boolean hasSurface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		beepManager = new BeepManager(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new manager on each resume, since onPause released the previous camera.
		cameraManager = new CameraManager();
		SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.capture_preview)).getHolder();
		// If the surface survived from before, surfaceCreated will not fire again, so the camera
		// opens here.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
		}
	}

	@Override
	protected void onPause() {
		if (handler != null) {
			// Quitting and nulling the handler first makes DecodeHandler drop any late result
			// while the camera closes.
			handler.quit();
			handler = null;
		}
		cameraManager.closeDriver();
		// Without a surface, the callback registered in onResume is removed here; with one, it
		// stays so that surfaceDestroyed can reset the flag.
		if (!hasSurface) {
			((SurfaceView) findViewById(R.id.capture_preview)).getHolder().removeCallback(this);
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		beepManager.close();
		super.onDestroy();
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			cameraManager.openDriver(surfaceHolder);
			// An existing handler is kept, so a second call only reopens the driver.
			if (handler == null) {
				handler = new CaptureHandler(this, cameraManager, DecodeThread.ALL_MODE);
			}
		} catch (IOException ioe) {
			// If the camera cannot be opened, the screen closes.
			Log.w(TAG, ioe);
			finish();
		}
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * 扫到码：响一声，把文字作为结果返回
	 */
	public void handleDecodeResult(Result rawResult, Bundle bundle) {
		beepManager.playFeedback();
		Intent resultIntent = new Intent();
		resultIntent.putExtra("result", rawResult.getText());
		// The intent goes to the handler under return_scan_result; returning it to the caller
		// happens there.
		Message.obtain(handler, R.id.return_scan_result, resultIntent).sendToTarget();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard stops a repeated callback from opening the camera a second time.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}
}
