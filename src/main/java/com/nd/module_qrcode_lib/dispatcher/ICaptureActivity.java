package com.nd.module_qrcode_lib.dispatcher;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import com.google.zxing.Result;
import com.nd.module_qrcode_lib.camera.CameraManager;

/**
 * What the decode handler needs from the scan screen: its camera, its handler, the crop
 * rectangle (in the portrait frame) and where a decoded result goes.
 */
public interface ICaptureActivity {
    CameraManager getCameraManager();

    Handler getHandler();

    Rect getCropRect();

    void handleDecode(Result result, Bundle bundle);
}
