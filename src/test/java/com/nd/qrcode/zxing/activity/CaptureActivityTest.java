/*
 * Robolectric tests for the QR scan screen CaptureActivity. start grants or denies the camera
 * permission and then builds and resumes the activity. scan also fires the preview surface's
 * callbacks, checks that the camera opened, and feeds one synthetic NV21 frame through the shadow
 * camera's preview callback. It then pumps the main looper with short sleeps until the activity
 * finishes, because the decoded result comes back asynchronously. The tests check how a result is
 * delivered to a caller waiting for a result, to the handler or as a broadcast. They also check
 * the failure paths, the idle timeout, and that no dialog appears after the screen is destroyed.
 */
package com.nd.qrcode.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.nd.module_qrcode_lib.camera.CameraManager;
import com.nd.qrcode.R;
import com.nd.qrcode.module.QRCodeComponent;
import com.nd.qrcode.module.QRCodeHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CaptureActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The permission is set on the application shadow before the activity is built, so the screen
     * sees it during setup. The intent's target class is set here, so callers pass only the
     * extras.
     */
    private CaptureActivity start(Intent intent, boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        }
        intent.setClass(app, CaptureActivity.class);
        return Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
    }

    /** Starts the screen, lets its surface appear and shows the camera a QR code of text. */
    private CaptureActivity scan(Intent intent, String text) throws Exception {
        CaptureActivity activity = start(intent, true);
        SurfaceView preview = activity.findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // The loop runs over a copy of the callback list, so a callback that registers or removes
        // callbacks does not change the list being iterated.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        CameraManager cameraManager = activity.getCameraManager();
        assertTrue(cameraManager.isOpen());
        Point size = cameraManager.getCameraResolution();
        // The shadow camera needs the actual Camera instance, which CameraManager keeps in a
        // private field named camera.
        Camera camera = ReflectionHelpers.getField(cameraManager, "camera");
        // The frame is built at the camera's own preview resolution, so the decoder reads it with
        // the width and height it expects.
        shadowOf(camera).invokePreviewCallback(qrFrame(text, size.x, size.y));
        // Polls at most 500 times with 10 ms sleeps, about five seconds, so decoding can finish on
        // its own thread. The assertion below fails the test on timeout.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        return activity;
    }

    /** A white NV21 frame with the QR code of text in its middle. */
    private static byte[] qrFrame(String text, int width, int height) throws Exception {
        // For a 640x480 preview, side is 240 and the frame has 640*480*3/2 = 460800 bytes: a full
        // luma plane followed by a half-size chroma plane.
        int side = Math.min(width, height) / 2;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        // The first width*height bytes are the luma plane, set to white. The remaining chroma
        // bytes are set to 128, which carries no colour.
        Arrays.fill(frame, 0, width * height, (byte) 255);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        // The code is centred: for 640x480 with side 240, left is 200 and top is 120.
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Each dark module of the QR matrix becomes a black luma byte at its offset in the
                // centred square.
                if (matrix.get(x, y)) {
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    @Test
    public void scannedCodeIsReturnedToTheCallerForResult() throws Exception {
        // The intent asks for the result to be returned to the caller rather than handled by the
        // screen.
        Intent intent = new Intent().putExtra("qrcodeIsStartForResult", true)
                .putExtra("codeMode", 17);
        CaptureActivity activity = scan(intent, "ticket 42");

        // The result code 1 comes with the decoded text under "result". The scan also played a
        // tone and started the vibrator.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("ticket 42", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertFalse(ShadowToneGenerator.getPlayedTones().isEmpty());
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void scannedCodeIsHandledByHandlerOrComponent() throws Exception {
        // A URL result is opened with an ACTION_VIEW intent that carries the same text as its
        // data.
        CaptureActivity activity = scan(new Intent(), "https://example.com/a?b=1");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/a?b=1", view.getDataString());

        // Plain text passed to the handler is shown in a toast instead of being opened.
        QRCodeHandler.getInstance().handleScanResult(app, "plain words", true, null);
        assertEquals("plain words", ShadowToast.getTextOfLatestToast());

        // With shouldHandleResult false, the result is broadcast with the caller's identification
        // rather than acted on.
        scan(new Intent().putExtra("shouldHandleResult", false)
                .putExtra("identification", "caller-7"), "order 9");
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent sent = broadcasts.get(broadcasts.size() - 1);
        assertEquals(QRCodeComponent.ACTION_SCAN_RESULT, sent.getAction());
        assertEquals("caller-7", sent.getStringExtra(QRCodeComponent.EXTRA_IDENTIFICATION));
        assertEquals("order 9", sent.getStringExtra(QRCodeComponent.EXTRA_RESULT));
    }

    /** A camera that another app holds: opening it fails as it does on a device. */
    @Implements(Camera.class)
    public static class BusyCamera {
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void failuresShowAMessageAndFinish() {
        // With the permission denied, the screen shows the permission message and finishes without
        // opening the camera.
        CaptureActivity refused = start(new Intent(), false);
        assertEquals(app.getString(R.string.qrcode_scan_permission_deny),
                ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        CaptureActivity empty = start(new Intent(), true);
        // A decode result with empty text is treated as a failure: a toast says the scan failed
        // and the screen finishes.
        empty.handleDecode(new Result("", null, null, BarcodeFormat.QR_CODE), null);
        assertEquals("Scan failed!", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        CaptureActivity noSurface = start(new Intent(), true);
        // A null holder cannot start the preview, so the screen returns result code -1000 with the
        // code CAMERA_INIT_FAILED and finishes.
        noSurface.surfaceCreated(null);
        assertEquals(-1000, shadowOf(noSurface).getResultCode());
        assertEquals("CAMERA_INIT_FAILED",
                shadowOf(noSurface).getResultIntent().getStringExtra("code"));
        assertTrue(noSurface.isFinishing());

        CaptureActivity busy = start(new Intent(), true);
        SurfaceView preview = busy.findViewById(R.id.capture_preview);
        // A real holder still fails here, because BusyCamera makes the open call throw. That gives
        // the same CAMERA_INIT_FAILED result.
        busy.surfaceCreated(shadowOf(preview).getFakeSurfaceHolder());
        assertEquals(-1000, shadowOf(busy).getResultCode());
        assertEquals("CAMERA_INIT_FAILED", shadowOf(busy).getResultIntent().getStringExtra("code"));
        assertTrue(busy.isFinishing());

        CaptureActivity idle = start(new Intent(), true);
        // The screen times out between four and five minutes of inactivity: it is still open after
        // four minutes and finishing after one more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertFalse(idle.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(idle.isFinishing());
    }

    @Test
    public void leavingWhileTheRbacCheckWaitsShowsNoDialogLater() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CaptureActivity> screen = Robolectric.buildActivity(CaptureActivity.class).setup();
        // The private waiting step is started by reflection. The screen is then taken down, and
        // one second is run on the main looper to give any delayed dialog the chance to appear.
        ReflectionHelpers.callInstanceMethod(screen.get(), "showPermissionLoading");
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
