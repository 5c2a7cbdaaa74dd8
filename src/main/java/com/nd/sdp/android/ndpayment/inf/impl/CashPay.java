/*
 * Asks the wallet server for a new pay voucher for a cash-channel order. payCert reads the source
 * component id, channel and order id from a certificate. It records the source id in the static
 * PayResultNotification.mSourceComId and passes all three values to payCashWithNewVoucher. That
 * method can also be called directly with the three values.
 */
package com.nd.sdp.android.ndpayment.inf.impl;

import android.content.Context;

import com.nd.sdp.android.ndpayment.NdPaymentManager;
import com.nd.sdp.android.ndpayment.PayResultNotification;
import com.nd.sdp.android.ndpayment.common.URLConstants;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import java.util.HashMap;
import java.util.Map;

/**
 * 现金类渠道支付：向钱包服务端取新的支付凭证
 */
public class CashPay {

    protected Context mContext;
    protected String mstrOrderId;

    public CashPay(Context context) {
        mContext = context;
    }

    public void payCert(MapScriptable<String, Object> payCert) {
        String source_component_id = (String) payCert.get("source_component_id");
        PayResultNotification.mSourceComId = source_component_id;
        payCashWithNewVoucher(source_component_id, NdPaymentManager.getPaymentChannelFromPaycert(payCert),
                NdPaymentManager.getOrderIdFromPaycert(payCert));
    }

    public void payCashWithNewVoucher(String sourceComponentId, String channel, String orderId) {
        // Each request overwrites the kept order id with its own.
        mstrOrderId = orderId;
        Map<String, Object> body = new HashMap<>();
        body.put("order_id", orderId);
        body.put("payment_channel", channel);
        body.put("source_component_id", sourceComponentId);
        NdPaymentManager.requestPayment(mContext, URLConstants.PAYMENT_GET_PAYVOUCHER, body, orderId);
    }
}
