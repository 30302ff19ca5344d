/*
 * Builds decode hints from a mode bit mask, then on its own thread prepares a looper and a
 * DecodeHandler. Other threads wait on a latch in getHandler until that handler exists. With
 * ALL_MODE both bits are set, so the listed 1D barcodes and QR codes are all allowed.
 */
package com.obronex.easytowards.camera;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.obronex.easytowards.ui.activity.CaptureActivity;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Background thread whose looper runs the DecodeHandler, so frames are decoded off the main thread.
 */
public class DecodeThread extends Thread {

	public static final int BARCODE_MODE = 0x100;
	public static final int QRCODE_MODE = 0x200;
	/**
	 * 0x300 equals BARCODE_MODE | QRCODE_MODE, that is 0x100 | 0x200.
	 */
	public static final int ALL_MODE = 0x300;

	private final CaptureActivity activity;
	private final Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
	private Handler handler;
	private final CountDownLatch handlerInitLatch = new CountDownLatch(1);

	public DecodeThread(CaptureActivity activity, int decodeMode) {
		this.activity = activity;
		EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
		// Example: 0x300 & 0x100 is nonzero, so the 1D formats are added; a mode with neither bit
		// leaves the format set empty.
		if ((decodeMode & BARCODE_MODE) != 0) {
			formats.addAll(EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
					BarcodeFormat.EAN_8, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39,
					BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF));
		}
		if ((decodeMode & QRCODE_MODE) != 0) {
			formats.add(BarcodeFormat.QR_CODE);
		}
		hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
	}

	public Handler getHandler() {
		try {
			// Blocks until run() has created the handler; if interrupted, it returns whatever is
			// set, possibly null.
			handlerInitLatch.await();
		} catch (InterruptedException ie) {
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new DecodeHandler(activity, hints);
		// Counted down only after the handler is assigned, so a waiter sees the finished handler;
		// loop() then blocks until the looper is quit.
		handlerInitLatch.countDown();
		Looper.loop();
	}

}
