/*
 * Holds request parameters as a string-keyed map and publishes wallet-wide values into the shared
 * GlobalHttpConfig argument store through static helpers. getGlobalParam reads the host from the
 * NdPaymentEnv singleton and the user id from UCManager, then binds them along with fixed app and
 * org names, so each call refreshes those globals.
 */
package com.nd.sdp.android.ndpayment.common;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.frame.dao.GlobalHttpConfig;

import java.util.HashMap;

public class BaseParam extends HashMap<String, Object> {

    /**
     * The key strings match the ${...} placeholders in URLConstants' templates; for example,
     * SERVICE_WALLET_HOST fills ${_wallet_host}.
     */
    public static final String APP_NAME = "_wallet_appname";
    public static final String ORG_NAME = "_wallet_orgName";
    public static final String SERVICE_WALLET_HOST = "_wallet_host";
    @Deprecated
    public static final String USER_ID = "_wallet_userId";

    public static void putGlobal(String key, Object value) {
        GlobalHttpConfig.bindArgument(key, value);
    }

    public static Object getGlobal(String key) {
        return GlobalHttpConfig.getArgument(key);
    }

    public static void removeGlobal(String key) {
        GlobalHttpConfig.unBindArgument(key);
    }

    /**
     * Arguments are read as alternating key/value pairs, with keys passed through String.valueOf.
     * For example, ("a", 1, "b") stores only a=1, because the loop never reaches an unpaired last
     * element. Null or fewer than two args leave the map empty, and a repeated key keeps its later
     * value.
     */
    public BaseParam(Object... args) {
        super();
        if (null != args && args.length >= 2) {
            for (int i = 1; i < args.length; i += 2) {
                put(String.valueOf(args[i - 1]), args[i]);
            }
        }
        // 保留对 Hack 类的引用
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
    public static void getGlobalParam() {
        // If NdPaymentEnv found no payment config, the host here is null.
        BaseParam.putGlobal(BaseParam.SERVICE_WALLET_HOST,NdPaymentEnv.getInstance().getWallet_host());
        BaseParam.putGlobal(BaseParam.APP_NAME, "wallet");
        BaseParam.putGlobal(BaseParam.ORG_NAME, "appname");
        BaseParam.putGlobal(BaseParam.USER_ID, UCManager.getInstance().getCurrentUserId());
    }
}
