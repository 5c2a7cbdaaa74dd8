/*
 * Drives a scan loop that handles one frame at a time: the main-thread handler asks CameraManager
 * for one preview frame, the frame goes to DecodeHandler on its own thread to be rotated, cropped
 * and decoded with ZXing, and the verdict returns as a message to the main handler. state gates
 * the loop: PREVIEW while a frame is out, SUCCESS after a result until rbacError restarts it, and
 * DONE after quitSynchronously.
 */
package com.nd.qrcode.zxing.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.nd.module_qrcode_lib.camera.CameraManager;
import com.nd.module_qrcode_lib.dispatcher.ICaptureActivity;
import com.nd.qrcode.zxing.activity.CaptureActivity;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Runs the scan loop of the capture screen: it starts the preview, sends each requested preview
 * frame to a decode thread and, on the main thread, hands a decoded result to handleDecode or
 * asks for the next frame.
 * <p>
 * decodeMode is a bit set of code families: 256 = one-dimensional barcodes (EAN/UPC, Code
 * 39/93/128, ITF, Codabar), 512 = QR codes, 768 = both.
 */
public final class CaptureActivityHandler extends Handler {
    public static final int DECODE_MODE_BARCODE = 256;
    public static final int DECODE_MODE_QRCODE = 512;
    public static final int DECODE_MODE_ALL = DECODE_MODE_BARCODE | DECODE_MODE_QRCODE;

    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_DECODE_FAILED = 3;
    private static final int MSG_QUIT = 4;

    private enum State {PREVIEW, SUCCESS, DONE}

    private final ICaptureActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private State state;

    public CaptureActivityHandler(ICaptureActivity activity, CameraManager cameraManager,
                                  int decodeMode) {
        // Main looper, so handleDecode and the camera calls run on the UI thread whichever thread
        // builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new HandlerThread("qrcode-decode");
        decodeThread.start();
        // getLooper waits until the new thread has prepared its looper.
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), decodeMode);
        // SUCCESS lets restartPreviewAndDecode request the first frame; the preview starts first
        // because requestPreviewFrame does nothing unless it runs.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case MSG_DECODE_SUCCEEDED:
                // No frame is requested after a result until rbacError restarts the loop from this
                // state.
                state = State.SUCCESS;
                activity.handleDecode((Result) message.obj, message.getData());
                break;
            case MSG_DECODE_FAILED:
                // Nothing found in this frame: ask for the next one.
                if (state == State.PREVIEW) {
                    cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
                }
                break;
        }
    }

    /** The RBAC check refused the last result: scan again. */
    public void rbacError() {
        // Acts only in SUCCESS, so a call while a frame is out or after quitting does nothing.
        restartPreviewAndDecode();
    }

    /** Stops the preview and the decode thread, and drops the messages still queued. */
    public void quitSynchronously() {
        // DONE is set first, so a late failure message asks for no frame. MSG_QUIT queues behind a
        // pending MSG_DECODE, so that frame is decoded before the looper quits, and join waits up
        // to 500 ms.
        state = State.DONE;
        cameraManager.stopPreview();
        decodeHandler.sendEmptyMessage(MSG_QUIT);
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results already posted by the decode thread so they do not reach handleDecode.
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
        }
    }

    private final class DecodeHandler extends Handler {
        private final MultiFormatReader reader = new MultiFormatReader();

        DecodeHandler(Looper looper, int decodeMode) {
            super(looper);
            Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
            // decodeMode 768 sets both bits and gets all ten formats, 256 gets the nine
            // one-dimensional ones, and 512 gets QR_CODE alone.
            if ((decodeMode & DECODE_MODE_BARCODE) != 0) {
                formats.addAll(EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                        BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_39,
                        BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
                        BarcodeFormat.CODABAR));
            }
            if ((decodeMode & DECODE_MODE_QRCODE) != 0) {
                formats.add(BarcodeFormat.QR_CODE);
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            reader.setHints(hints);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == MSG_QUIT) {
                getLooper().quit();
            } else if (message.what == MSG_DECODE) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            }
        }

        /**
         * The frame is landscape while the crop rectangle is measured on the portrait screen, so
         * the luminance plane is turned by 90 degrees clockwise before it is cropped.
         */
        private void decode(byte[] data, int width, int height) {
            // Only the first width*height bytes of NV21 are luminance; the chroma after them is
            // not used.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) lands at row x, column height-1-y of an image height wide: in a
                    // 4x3 frame the top-left pixel goes to index 2, the top-right corner of the
                    // 3-wide result.
                    rotated[x * height + height - 1 - y] = data[y * width + x];
                }
            }
            Rect frame = new Rect(0, 0, height, width);
            Rect crop = activity.getCropRect();
            if (crop != null) {
                // Copied since intersect overwrites its own rect, which would change the
                // activity's crop; without overlap the rect is left as is and the whole frame is
                // used.
                crop = new Rect(crop);
                if (!crop.intersect(frame)) {
                    crop = frame;
                }
            } else {
                crop = frame;
            }
            Result result = null;
            try {
                // The intersection keeps the crop inside the image, which PlanarYUVLuminanceSource
                // requires; data width and height are swapped to match the rotation.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height,
                        width, crop.left, crop.top, crop.width(), crop.height(), false);
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                // no code in this frame
            } finally {
                // Clears the reader's per-decode state whether or not this frame held a code.
                reader.reset();
            }
            Handler main = CaptureActivityHandler.this;
            if (result != null) {
                Message message = Message.obtain(main, MSG_DECODE_SUCCEEDED, result);
                Bundle bundle = new Bundle();
                bundle.putString(CaptureActivity.DECODE_RESULT_TEXT, result.getText());
                // The crop's size, not the frame's, goes with the text.
                bundle.putInt(CaptureActivity.DECODE_RESULT_WIDTH, crop.width());
                bundle.putInt(CaptureActivity.DECODE_RESULT_HEIGHT, crop.height());
                message.setData(bundle);
                message.sendToTarget();
            } else {
                Message.obtain(main, MSG_DECODE_FAILED).sendToTarget();
            }
        }
    }
}
