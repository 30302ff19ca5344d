/*
 * Tests the scanner screen by feeding made-up camera preview frames through Robolectric's shadow
 * camera. Setup opens the activity, fires the preview surface's callbacks so the camera opens and
 * starts previewing, and reads the preview size every frame must match. Teardown takes the
 * activity down through pause, stop and destroy. Each frame is decoded on a separate thread whose
 * answer is posted to the main looper, so each test waits until that looper has work and then runs
 * it.
 */
package com.obronex.easytowards.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obronex.easytowards.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    private ActivityController<CaptureActivity> controller;
    private CaptureActivity activity;
    private ShadowCamera camera;
    private Camera.Size size;

    @Before
    public void openScanner() {
        // Gives any media source empty info, so the shadow media player accepts whatever source
        // the activity hands it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildActivity(CaptureActivity.class).setup();
        activity = controller.get();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) activity.findViewById(R.id.capture_preview)).getFakeSurfaceHolder();
        // Iterates over a copy, so callbacks that add or remove surface callbacks while they run
        // cannot break the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Reads the private camera field of the private cameraManager field by reflection, since
        // the activity exposes neither.
        Camera device = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "cameraManager"), "camera");
        camera = shadowOf(device);
        size = device.getParameters().getPreviewSize();
        // Every test relies on the preview already running before it feeds frames.
        assertTrue(camera.isPreviewing());
    }

    @After
    public void closeScanner() {
        controller.pause().stop().destroy();
    }

    /** NV21 preview frame: the luminance plane, then neutral chroma. */
    private byte[] frame(BitMatrix code) {
        // NV21 holds width*height luminance bytes and then half that many chroma bytes; a 4x2
        // frame needs 8 + 4 = 12 bytes.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        // The whole buffer starts at 128, and the loop below then overwrites only the luminance
        // plane.
        Arrays.fill(data, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // A set module becomes 0, dark, and everything else 255, light; with no code the
                // frame is plain light.
                data[y * size.width + x] = code != null && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        return data;
    }

    /** Waits for the decode thread's answer and handles it on the main thread. */
    private void awaitAnswer() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Polls up to 500 times at 20 ms, about 10 seconds, while the main looper has nothing
        // queued.
        for (int i = 0; i < 500 && main.isIdle(); i++) {
            Thread.sleep(20);
        }
        assertFalse("no answer from the decode thread", main.isIdle());
        // Runs the queued answer on the main thread, where the activity acts on it.
        main.idle();
    }

    @Test
    public void qrCodeFrameReturnsItsText() throws Exception {
        // The code is rendered at the preview size, so each matrix cell maps onto one pixel of the
        // frame.
        camera.invokePreviewCallback(frame(new QRCodeWriter().encode("company:1024", BarcodeFormat.QR_CODE, size.width, size.height)));
        awaitAnswer();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("company:1024", shadowOf(activity).getResultIntent().getStringExtra("result"));
        // A decoded result also makes the activity vibrate, here for 200 ms.
        assertEquals(200L, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void blankFrameAsksForTheNextFrame() throws Exception {
        // A frame with no code must produce an answer that neither finishes the activity nor sets
        // a result.
        camera.invokePreviewCallback(frame(null));
        awaitAnswer();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
        camera.invokePreviewCallback(frame(null)); // answered only if a new frame was requested
        awaitAnswer();
        assertFalse(activity.isFinishing());
    }
}
