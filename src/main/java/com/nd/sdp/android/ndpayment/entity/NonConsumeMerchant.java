package com.nd.sdp.android.ndpayment.entity;

import android.content.Context;

import com.nd.sdp.android.ndpayment.NdPaymentManager;
import com.nd.sdp.android.ndpayment.PayChannelReghelper;
import com.nd.sdp.android.ndpayment.PayResultNotification;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.json.JSONObject;

public class NonConsumeMerchant extends BasePaymentMerchant {

    public static final String merchatId = "payCertificate";

    private String channel;

    public NonConsumeMerchant(MapScriptable<String, Object> payCert, Context context) {
        super(payCert, context);
        // 保留对 Hack 类的引用
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The channel comes from the cert, falling back to the payment type when it is null or empty.
     * Friend pay and the point-style channels (POINT, GOLD, GUARDCOIN) have their own flows.
     * Everything else, including null, goes to payCertificate.
     */
    @Override
    public void pay() {
        channel=NdPaymentManager.getPaymentChannelFromPaycert(payCert);
        if(channel == null || "".equals(channel)) {
            channel=NdPaymentManager.getPaymentTypeFromPaycert(payCert);
        }
        if ("CHANNEL_FRIEND_PAY".equals(channel)) {
            NdPaymentManager.payFriendPay(mContext, payCert);
        } else if (channel != null && ("CHANNEL_POINT".equals(channel) || "CHANNEL_GOLD".equals(channel) || "CHANNEL_GUARDCOIN".equals(channel))) {
            getSupportPointChannel(payCert);
        } else {
            payCertificate(channel);
        }
    }

    /**
     * pay_channel为非点卡时使用此方法支付
     */
    private void payCertificate(String pay_channel) {
        // pay_params must hold a JSON string. A non-string value or bad JSON throws here, and the
        // source component is told that the payment failed.
        try {
            if (pay_channel != null) {
                JSONObject jsonObjectOut = new JSONObject((String) payCert.get("pay_params"));
                payCert.put("order_id", jsonObjectOut.opt("order_id"));
                if ("CHANNEL_ALIPAY".equals(pay_channel) || "CHANNEL_WECHAT".equals(pay_channel)) {
                    // Alipay and WeChat take payment_channel from pay_params, not from the cert.
                    payCert.put("payment_channel", jsonObjectOut.opt("payment_channel"));
                    NdPaymentManager.payWithNewVoucher(mContext, payCert);
                } else if ("CHANNEL_PAYPAL".equals(pay_channel) || "CASH_GBP".equals(pay_channel) || "CASH_THB".equals(pay_channel) ||
                        "CASH_TWD".equals(pay_channel) || "CASH_USD".equals(pay_channel)
                        ) {
                    // PayPal and all the CASH_* currencies go through the PayPal channel.
                    payCert.put("payment_channel", "CHANNEL_PAYPAL");
                    NdPaymentManager.payWithNewVoucher(mContext, payCert);
                } else {
                    // Any other non-null channel is handed to the registered pay components.
                    PayChannelReghelper.dealPayComponentRegToPaymentCom(mContext, pay_channel, payCert);
                }
            } else {
                PayResultNotification.applyPayChannelNotSurpport(mContext, payCert, getOrderId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            PayResultNotification.mSourceComId = (String) payCert.get("source_component_id");
            PayResultNotification.onPayFail(mContext, "PAYMENT/PAY_FAIL", e.getMessage(), getOrderId());
        }
    }
}
