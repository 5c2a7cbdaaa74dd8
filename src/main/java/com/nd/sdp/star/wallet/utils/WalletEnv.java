package com.nd.sdp.star.wallet.utils;

import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.appfactory.Config.IConfigManager;

/**
 * 功能：获取邦内配置的钱包组件环境（服务 com.nd.sdp.component.wallet 的 wallet_env）
 */
public class WalletEnv {
    private static final String SERVICE_WALLET = "com.nd.sdp.component.wallet";
    private static final String ENV_WALLET_ENV = "wallet_env";
    private static final int defaultEnv = 8;

    private static final WalletEnv sInstance = new WalletEnv();

    private int mWalletEnv;

    private WalletEnv() {
    }

    public static WalletEnv getInstance() {
        return sInstance;
    }

    /**
     * Read from the host's config on each call, so a changed config applies to the next request.
     * The default applies only when the bean lacks the key; without the bean the env stays as it was
     * (0 at first).
     */
    public int getmWalletEnv() {
        IConfigManager cm = AppFactory.instance().getConfigManager();
        if (null != cm) {
            IConfigBean serviceBean = cm.getServiceBean(SERVICE_WALLET);
            if (null != serviceBean) {
                mWalletEnv = serviceBean.getPropertyInt(ENV_WALLET_ENV, defaultEnv);
            }
        }
        return mWalletEnv;
    }
}
