package com.obronex.easytowards.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.obronex.easytowards.R;
import com.obronex.easytowards.camera.CameraManager;
import com.obronex.easytowards.camera.DecodeThread;
import com.obronex.easytowards.ui.activity.CaptureActivity;

/**
 * This class handles all the message posted to the handler, this class will
 * control the decode state, and the restart the preview after decode finished
 * 
 */
public class CaptureHandler extends Handler {

	private final CaptureActivity activity;
	private final DecodeThread decodeThread;
	private final CameraManager cameraManager;
	private DecodeState state;

	public CaptureHandler(CaptureActivity activity,
			CameraManager cameraManager, int decodeMode) {
		this.activity = activity;
		decodeThread = new DecodeThread(activity, decodeMode);
		decodeThread.start();
		state = DecodeState.SUCCESS;
		this.cameraManager = cameraManager;
		cameraManager.startPreview();
		requestPreview();
	}

	private void requestPreview() {
		if (state == DecodeState.SUCCESS) {
			state = DecodeState.PREVIEW; // state is changed before request
											// preview
			cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
		}
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case R.id.decode_failed: // going to decode new data
			state = DecodeState.PREVIEW;
			cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
			break;
		case R.id.decode_succeeded: // decode finished, contain result in message
			state = DecodeState.SUCCESS; // state is changed before handling
											// result
			Bundle bundle = message.getData();
			activity.handleDecodeResult((Result) message.obj, bundle);
			break;
		case R.id.restart_preview: // restart preview
			requestPreview();
			break;
		case R.id.return_scan_result:
			activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
			activity.finish();
			break;
		}
	}

	/**
	 * Shutdown the decode thread and keep the message queue clear, then change
	 * state to <code>DecodeState.DONE</code>
	 */
	public void quit() {
		state = DecodeState.DONE;
		cameraManager.stopPreview();
		Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
		quit.sendToTarget();
		try {
			decodeThread.join(500L);
		} catch (InterruptedException e) {
		}
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
	}

}
