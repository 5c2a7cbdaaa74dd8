/*
 * Starts a WeChat payment. It records the source component for result notifications, then checks
 * the installed packages for WeChat. If WeChat is present, it passes the channel and order id to
 * CashPay's payCashWithNewVoucher. If not, it closes the payment screens and reports a failure.
 */
package com.nd.sdp.android.ndpayment.inf.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.nd.sdp.android.ndpayment.PayResultNotification;
import com.nd.sdp.android.ndpayment.entity.ClosePaymentEvent;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用微信支付
 */
public class WechatPay extends CashPay {

    public WechatPay(Context context) {
        super(context);
        // 保留对 Hack 类的引用
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void payCert(MapScriptable<String, Object> payCert) {
        //微信支付
        String source_component_id = (String) payCert.get("source_component_id");
        // This is a static field, so the most recent payment's source id is shared by every
        // notification.
        PayResultNotification.mSourceComId = source_component_id;
        // Both values are cast to String, so a non-string value throws ClassCastException, while a
        // missing key passes null on.
        String payment_channel=(String)payCert.get("payment_channel");
        String order_id=(String)payCert.get("order_id");
        if (isInstalledWechat()) {
            payCashWithNewVoucher(source_component_id,payment_channel,order_id);
        } else {
            // The screens close before the failure is reported. The cast requires mContext to be
            // an Activity; otherwise it throws before onPayFail runs.
            EventBus.getDefault().post(new ClosePaymentEvent());
            ((Activity) mContext).finish();
            PayResultNotification.onPayFail(mContext, "PAYMENT/PAY_FAIL", "PLEASE_INSTALLED_WECHAT_APP",order_id);
        }
    }

    /**
     * 检测微信是否安装
     */
    private boolean isInstalledWechat() {
        // Flags 0 returns basic info for every installed package. Names are collected and matched
        // exactly against WeChat's package id.
        List<PackageInfo> pinfo = mContext.getPackageManager().getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains("com.tencent.mm");
    }
}
