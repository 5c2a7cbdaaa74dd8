/*
 * Base of merchants that each supply their own pay(), holding a payment certificate map and a
 * context. getSupportPointChannel sends an order_id, payment_channel and source_component_id body
 * to NdPaymentManager.requestPayment at the point-order URL. It first writes the source id into
 * the static PayResultNotification.mSourceComId, which all payments share, so the last caller's id
 * is the one left there.
 */
package com.nd.sdp.android.ndpayment.entity;

import android.content.Context;

import com.nd.sdp.android.ndpayment.NdPaymentManager;
import com.nd.sdp.android.ndpayment.PayResultNotification;
import com.nd.sdp.android.ndpayment.common.URLConstants;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePaymentMerchant {

    protected MapScriptable<String, Object> payCert;
    protected Context mContext;

    public BasePaymentMerchant(MapScriptable<String, Object> payCert, Context context) {
        this.payCert = payCert;
        this.mContext = context;
    }

    public abstract void pay();

    public String getOrderId() {
        return NdPaymentManager.getOrderIdFromPaycert(payCert);
    }

    /**
     * 点卡类渠道（积分、金币、守护币）：由钱包服务端从该渠道的余额支付订单，结果通知来源组件
     */
    public void getSupportPointChannel(MapScriptable<String, Object> payCert) {
        PayResultNotification.mSourceComId = (String) payCert.get("source_component_id");
        String channel = NdPaymentManager.getPaymentChannelFromPaycert(payCert);
        // An absent or empty channel falls back to the certificate's payment type.
        if (channel == null || "".equals(channel)) {
            channel = NdPaymentManager.getPaymentTypeFromPaycert(payCert);
        }
        Map<String, Object> body = new HashMap<>();
        // The order id comes from the payCert given to the constructor, not from the argument.
        body.put("order_id", getOrderId());
        body.put("payment_channel", channel);
        body.put("source_component_id", PayResultNotification.mSourceComId);
        NdPaymentManager.requestPayment(mContext, URLConstants.PAYMENT_PAY_POINTER_ORDER, body, getOrderId());
    }
}
