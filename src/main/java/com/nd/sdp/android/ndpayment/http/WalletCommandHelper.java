/*
 * Wraps StarCommandHelper requests with two extra steps: rebinding the global wallet URL arguments
 * before each call and optionally showing a loading dialog. The constructor copies the configured
 * payment environment into the static NdPaymentConstants.WALLET_ENV, so creating any helper
 * updates that shared value. This class never hides the dialog; callers reach it through
 * getDialog.
 */
package com.nd.sdp.android.ndpayment.http;

import android.content.Context;

import com.nd.sdp.android.ndpayment.common.BaseParam;
import com.nd.sdp.android.ndpayment.common.NdPaymentEnv;
import com.nd.sdp.android.ndpayment.util.NdPaymentConstants;
import com.nd.sdp.android.ndpayment.widget.PaymentLoadingDialog;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.star.starmodule.dao.StarCommandHelper;
import com.nd.sdp.star.starmodule.dao.StarRequest;

public class WalletCommandHelper {

    private final static String TAG = "WalletCommandHelper";

    private PaymentLoadingDialog dialog;
    private Context mContext;
    private boolean isShowLoadingDialog = true;

    public WalletCommandHelper(Context context, boolean showDialog) {
        isShowLoadingDialog = showDialog;
        // The dialog exists only if showDialog is true at construction. Turning
        // setShowLoadingDialog on later does not create one.
        if (showDialog) {
            dialog = new PaymentLoadingDialog(context);
        } else {
            dialog = null;
        }
        mContext = context;
        NdPaymentConstants.WALLET_ENV=NdPaymentEnv.getInstance().getPayment_env();
        // 保留对 Hack 类的引用
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public PaymentLoadingDialog getDialog() {
        return dialog;
    }

    public void setShowLoadingDialog(boolean showLoadingDialog) {
        isShowLoadingDialog = showLoadingDialog;
    }

    public <T> void doHttpCommand(StarRequest<T> request,
                                  final WalletHttpCallback<T> callBack) {
        // This runs before every request, so the host and user id placeholders reflect current
        // values.
        BaseParam.getGlobalParam();
        //判断是否需要显示dialog
        if (isShowLoadingDialog && dialog != null) {
            dialog.show();
        }

        StarCommandHelper.doHttpCommand(request, callBack);
    }
}
