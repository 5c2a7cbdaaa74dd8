package com.nd.qrcode.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.Toast;

/**
 * The general handling of a scanned text: a web address (http or https) is opened with
 * ACTION_VIEW, any other text is shown in a toast.
 */
public class QRCodeHandler {
    private static final QRCodeHandler INSTANCE = new QRCodeHandler();

    public static QRCodeHandler getInstance() {
        return INSTANCE;
    }

    /**
     * @param fromScan       true when the text comes from the camera scan (the scan screen
     *                       always passes true); the handling is the same either way
     * @param identification the caller's business id; the general handling needs none
     */
    public void handleScanResult(Context context, String text, boolean fromScan,
                                 String identification) {
        if (URLUtil.isNetworkUrl(text)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(text));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
