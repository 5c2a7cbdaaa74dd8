package com.nd.sdp.android.ndpayment;

import android.content.Context;

import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import de.greenrobot.event.EventBus;

/**
 * 把支付结果告诉发起支付的组件：以 EventBus 事件 PayResultEvent 发出
 */
public class PayResultNotification {

    public static final String PAY_SUCCESS = "PAYMENT/PAY_SUCCESS";
    public static final String PAY_CHANNEL_NOT_SUPPORT = "PAYMENT/PAY_CHANNEL_NOT_SUPPORT";

    /** The component that started the current payment. */
    public static String mSourceComId;

    /** The outcome of an order's payment, for the component that started it. */
    public static class PayResultEvent {
        public final String sourceComponentId;
        public final String orderId;
        public final String code;
        public final String message;

        public PayResultEvent(String sourceComponentId, String orderId, String code, String message) {
            this.sourceComponentId = sourceComponentId;
            this.orderId = orderId;
            this.code = code;
            this.message = message;
        }
    }

    public static void onPaySuccess(Context context, String orderId) {
        EventBus.getDefault().post(new PayResultEvent(mSourceComId, orderId, PAY_SUCCESS, null));
    }

    public static void onPayFail(Context context, String code, String message, String orderId) {
        EventBus.getDefault().post(new PayResultEvent(mSourceComId, orderId, code, message));
    }

    /** The cert's channel is paid by no one here; the message names the channel. */
    public static void applyPayChannelNotSurpport(Context context, MapScriptable<String, Object> payCert, String orderId) {
        String source = (String) payCert.get("source_component_id");
        Object channel = payCert.get("payment_channel");
        EventBus.getDefault().post(new PayResultEvent(source, orderId, PAY_CHANNEL_NOT_SUPPORT,
                channel == null ? null : channel.toString()));
    }
}
