/*
 * Holds URL templates for the wallet service, with ${name} placeholders. Every template starts
 * with ${_wallet_host} and ${_wallet_orgName}, which BaseParam.getGlobalParam binds globally, as
 * it does ${_wallet_appname}. Other placeholders, such as ${_orderId}, ${_price} or
 * ${_recieve_uid}, are not bound there and need values from elsewhere. Path versions differ per
 * endpoint (v0.1, v0.2, v0.3).
 */
package com.nd.sdp.android.ndpayment.common;

import com.nd.sdp.imapp.fix.Hack;

public class URLConstants {
    public static final String PAYMENT_QUERY_POINT = "${_wallet_host}/v0.1/${_wallet_orgName}/point/${_paymentchannel}/num";
    public static final String PAYMENT_COINUNIT = "${_wallet_host}/v0.2/${_wallet_orgName}/wallet/c/queryCurrencies?appProductServiceId=${app_product_service_id}&componentId=${component_id}";
    public static final String PAYMENT_QUERY_ORDER_PAYCHANNELS = "${_wallet_host}/v0.2/${_wallet_orgName}/wallet/queryPayChannel?componetId=${_componentId}&orderId=${_orderId}&appProductServiceId=${_appProductServiceId}";

    /**
     * Unlike most templates, this one and the next are not final, so code can reassign them at
     * runtime.
     */
    public static String PAYMENT_GET_ORDER_DETAIL = "${_wallet_host}/v0.3/${_wallet_orgName}/${_wallet_appname}/order/${_orderId}";

    public static String PAYMENT_SEND_FRIEND_PAY_MSG="${_wallet_host}/v0.1/${_wallet_orgName}/wallet/orders/actions/pay_friend";
    public static final String PAYMENT_QUERY_ORDER_STATUS_V02 = "${_wallet_host}/v0.2/${_wallet_orgName}/wallet/orders/${_orderId}?recieve_uid=${_recieve_uid}";
    /**
     * getGlobalParam binds ${_wallet_appname} to "wallet".
     */
    public static final String PAYMENT_PAY_POINTER_ORDER = "${_wallet_host}/v0.1/${_wallet_orgName}/${_wallet_appname}/payPointOrder";
    public static final String PAYMENT_GET_PAYVOUCHER = "${_wallet_host}/v0.1/${_wallet_orgName}/${_wallet_appname}/payvoucher";
    public static final String PAYMENT_QUERY_ORDER_STATUS = "${_wallet_host}/v0.1/${_wallet_orgName}/wallet/queryOrderStatus/${_orderId}";
    public static final String PAYMENT_GET_DYNAMIC_KEY = "${_wallet_host}/v0.1/${_wallet_orgName}/${_wallet_appname}/dynamickey";
    /**
     * The price is a path segment, while the source and target currencies are query parameters.
     */
    public static final String PAYMENT_EXCHANGE = "${_wallet_host}/v0.1/${_wallet_orgName}/wallet/priceReal/${_price}?from=${from_currency}&target=${target_currency}";

    public URLConstants() {
        // 保留对 Hack 类的引用
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

}
