/*
 * An indeterminate spinner that the user cannot cancel, so only the caller can dismiss it.
 */
package com.nd.sdp.android.ndpayment.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 支付请求进行中的等待框
 */
public class PaymentLoadingDialog extends ProgressDialog {

    public PaymentLoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setIndeterminate(true);
    }
}
