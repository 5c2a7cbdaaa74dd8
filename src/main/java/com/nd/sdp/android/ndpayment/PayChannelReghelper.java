/*
 * Keeps a static map from channel to pay component. dealPayComponentRegToPaymentCom hands the cert
 * to the component registered for its channel, or else reports the channel as unsupported with the
 * cert's order id. Registering a channel again replaces its component.
 */
package com.nd.sdp.android.ndpayment;

import android.content.Context;

import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 支付渠道注册：本模块不自己支付的渠道，交给为该渠道注册的支付组件
 */
public class PayChannelReghelper {

    /** A pay component that pays the channels it registered for. */
    public interface PayComponent {
        void pay(Context context, String channel, MapScriptable<String, Object> payCert);
    }

    private static final Map<String, PayComponent> sComponents = new ConcurrentHashMap<>();

    public static void register(String channel, PayComponent component) {
        // ConcurrentHashMap rejects null keys and values, so channel and component must not be
        // null.
        sComponents.put(channel, component);
    }

    public static void unregister(String channel) {
        sComponents.remove(channel);
    }

    public static void dealPayComponentRegToPaymentCom(Context context, String channel, MapScriptable<String, Object> payCert) {
        PayComponent component = sComponents.get(channel);
        if (component != null) {
            component.pay(context, channel, payCert);
        } else {
            PayResultNotification.applyPayChannelNotSurpport(context, payCert,
                    NdPaymentManager.getOrderIdFromPaycert(payCert));
        }
    }
}
