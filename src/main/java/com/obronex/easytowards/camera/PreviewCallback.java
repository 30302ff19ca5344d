/*
 * One-shot bridge from the camera preview to a handler: each armed request sends exactly one
 * frame, with its width and height, and then disarms itself.
 */
package com.obronex.easytowards.camera;

import android.hardware.Camera;
import android.os.Handler;

final class PreviewCallback implements Camera.PreviewCallback {

	private Handler previewHandler;
	private int previewMessage;

	synchronized void setHandler(Handler previewHandler, int previewMessage) {
		this.previewHandler = previewHandler;
		this.previewMessage = previewMessage;
	}

	@Override
	public synchronized void onPreviewFrame(byte[] data, Camera camera) {
		if (previewHandler != null) {
			Camera.Size size = camera.getParameters().getPreviewSize();
			previewHandler.obtainMessage(previewMessage, size.width, size.height, data).sendToTarget();
			// Cleared so that later frames are ignored until requestPreviewFrame arms the callback
			// again.
			previewHandler = null;
		}
	}

}
