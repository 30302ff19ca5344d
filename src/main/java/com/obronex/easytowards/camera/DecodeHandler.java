/*
 * Runs on the decode thread's looper. It turns each camera preview frame into a ZXing result and
 * reports success or failure to the capture activity's handler, which decides the next step. A
 * quit message stops processing and ends the looper, and any messages still queued after that are
 * ignored.
 */
package com.obronex.easytowards.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.obronex.easytowards.R;
import com.obronex.easytowards.ui.activity.CaptureActivity;

import java.util.Map;

final class DecodeHandler extends Handler {

	private final CaptureActivity activity;
	private final MultiFormatReader multiFormatReader = new MultiFormatReader();
	private boolean running = true;

	DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
		// The hints restrict the reader to the formats chosen by DecodeThread.
		multiFormatReader.setHints(hints);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// Once quit has been handled, stale decode messages still in the queue are dropped.
		if (!running) {
			return;
		}
		if (message.what == R.id.decode) {
			decode((byte[]) message.obj, message.arg1, message.arg2);
		} else if (message.what == R.id.quit) {
			running = false;
			Looper.myLooper().quit();
		}
	}

	/**
	 * Decode the preview frame; answer the activity with the result or a
	 * failure so that it asks for the next frame.
	 */
	private void decode(byte[] data, int width, int height) {
		Result rawResult = null;
		// Uses the whole frame as the scan area and reads only the luminance plane; arg1 and arg2
		// carry the preview width and height set by PreviewCallback.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
		try {
			rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (ReaderException re) {
			// continue
		} finally {
			// Reset in finally, so reader state from one frame does not carry into the next,
			// whether or not decoding succeeded.
			multiFormatReader.reset();
		}
		Handler handler = activity.getHandler();
		// Null once the activity has paused and cleared its handler; the outcome is then dropped.
		if (handler == null) {
			return;
		}
		if (rawResult != null) {
			Message.obtain(handler, R.id.decode_succeeded, rawResult).sendToTarget();
		} else {
			Message.obtain(handler, R.id.decode_failed).sendToTarget();
		}
	}

}
