package com.nd.qrcode.module;

import android.content.Context;
import android.content.Intent;

/**
 * Hands a scanned text back to the component that asked for the scan: a broadcast inside this
 * app with action ACTION_SCAN_RESULT, the caller's id under EXTRA_IDENTIFICATION and the text
 * under EXTRA_RESULT. The caller registers a receiver for the action and keeps the results whose
 * identification is its own.
 */
public class QRCodeComponent {
    public static final String ACTION_SCAN_RESULT = "com.nd.qrcode.action.SCAN_RESULT";
    public static final String EXTRA_IDENTIFICATION = "identification";
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_FROM_SCAN = "fromScan";

    public static void handleScanResult(Context context, String text, boolean fromScan,
                                        String identification) {
        Intent intent = new Intent(ACTION_SCAN_RESULT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_IDENTIFICATION, identification);
        intent.putExtra(EXTRA_RESULT, text);
        intent.putExtra(EXTRA_FROM_SCAN, fromScan);
        context.sendBroadcast(intent);
    }
}
