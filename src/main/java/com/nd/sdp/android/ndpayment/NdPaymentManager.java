/*
 * Reads fields out of a payment cert map and starts a payment from it: friend pay posts the order
 * to the wallet server, and a new voucher is paid by WechatPay or CashPay, chosen by channel.
 * requestPayment posts through WalletCommandHelper, dismisses the helper's dialog when the reply
 * or error comes, and turns either into a PayResultNotification event. payFriendPay first stores
 * the cert's source component id in PayResultNotification's static field, since those events read
 * the id from there.
 */
package com.nd.sdp.android.ndpayment;

import android.app.Dialog;
import android.content.Context;

import com.nd.sdp.android.ndpayment.common.URLConstants;
import com.nd.sdp.android.ndpayment.http.WalletCommandHelper;
import com.nd.sdp.android.ndpayment.http.WalletHttpCallback;
import com.nd.sdp.android.ndpayment.inf.impl.CashPay;
import com.nd.sdp.android.ndpayment.inf.impl.WechatPay;
import com.nd.sdp.star.starmodule.dao.StarRequest;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class NdPaymentManager {

    /**
     * A missing key gives null; any other value becomes its toString text, so a numeric channel
     * comes back as digits.
     */
    public static String getPaymentChannelFromPaycert(MapScriptable<String, Object> payCert) {
        Object channel = payCert.get("payment_channel");
        return channel == null ? null : channel.toString();
    }

    public static String getPaymentTypeFromPaycert(MapScriptable<String, Object> payCert) {
        Object type = payCert.get("payment_type");
        return type == null ? null : type.toString();
    }

    /**
     * The cert's order_id, else the order_id inside its pay_params JSON; null when neither has one.
     */
    public static String getOrderIdFromPaycert(MapScriptable<String, Object> payCert) {
        Object orderId = payCert.get("order_id");
        // pay_params is looked at only when it is a String; for pay_params {"order_id":42} the
        // result is "42", and malformed JSON is caught and leaves null.
        if (orderId == null && payCert.get("pay_params") instanceof String) {
            try {
                orderId = new JSONObject((String) payCert.get("pay_params")).opt("order_id");
            } catch (Exception e) {
                orderId = null;
            }
        }
        return orderId == null ? null : orderId.toString();
    }

    /**
     * 找人代付：钱包服务端把订单发给好友代付，订单在好友付款前仍是未付
     */
    public static void payFriendPay(Context context, MapScriptable<String, Object> payCert) {
        PayResultNotification.mSourceComId = (String) payCert.get("source_component_id");
        String orderId = getOrderIdFromPaycert(payCert);
        Map<String, Object> body = new HashMap<>();
        // orderId may be null here; HashMap accepts null values.
        body.put("order_id", orderId);
        body.put("pay_params", payCert.get("pay_params"));
        body.put("source_component_id", PayResultNotification.mSourceComId);
        requestPayment(context, URLConstants.PAYMENT_SEND_FRIEND_PAY_MSG, body, orderId);
    }

    /**
     * 用新的支付凭证支付：微信走 WechatPay，其余走 CashPay
     */
    public static void payWithNewVoucher(Context context, MapScriptable<String, Object> payCert) {
        // Exact, case-sensitive match; a null channel falls to CashPay, of which WechatPay is a
        // subtype.
        CashPay pay = "CHANNEL_WECHAT".equals(getPaymentChannelFromPaycert(payCert))
                ? new WechatPay(context) : new CashPay(context);
        pay.payCert(payCert);
    }

    /**
     * Posts the payment request to the wallet server and tells the source component the order's
     * status that the server answers: PAID is a success, anything else a failure.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void requestPayment(final Context context, String url, Map<String, Object> body,
                                      final String orderId) {
        final WalletCommandHelper helper = new WalletCommandHelper(context, true);
        helper.doHttpCommand(new StarRequest<Map>("POST", url, body, Map.class), new WalletHttpCallback<Map>() {
            @Override
            public void onSuccess(Map result) {
                dismiss(helper.getDialog());
                // Only the exact string PAID counts as success; a status of UNPAID becomes a
                // failure with message UNPAID, and a missing status becomes one with message null.
                Object status = result.get("status");
                if ("PAID".equals(status)) {
                    PayResultNotification.onPaySuccess(context, orderId);
                } else {
                    PayResultNotification.onPayFail(context, "PAYMENT/PAY_FAIL", String.valueOf(status), orderId);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failure also dismisses first; the message passed on may be null when the
                // exception has none.
                dismiss(helper.getDialog());
                PayResultNotification.onPayFail(context, "PAYMENT/PAY_FAIL", e.getMessage(), orderId);
            }
        });
    }

    /**
     * The helper may have no dialog, or it may be closed already.
     */
    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
