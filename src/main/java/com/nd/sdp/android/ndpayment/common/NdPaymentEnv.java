/*
 * Reads the payment component's environment number and wallet host once from the app factory's
 * config manager and exposes them through a lazily built singleton. The two getters feed the rest
 * of the module, such as BaseParam's global arguments and WalletCommandHelper's environment flag.
 * Setters can overwrite either value after init.
 */
package com.nd.sdp.android.ndpayment.common;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.appfactory.Config.IConfigManager;

/**
 * 功能：获取邦内配置组件的配置项
 */
public class NdPaymentEnv {
    interface KEY{
        String ENV_PAYMENT_ENV="payment_env";
        String ENV_WALLET_HOST="wallet_host";
    }
    /**
     * These defaults apply only when the service bean exists but lacks the key. With no config
     * manager or no bean, payment_env stays 0 and wallet_host stays null.
     */
    private int defaultEnv=8;
    private String defaultHost="https://wallet.example";
    private int payment_env;
    public int getPayment_env() {
        return payment_env;
    }

    public void setPayment_env(int payment_env) {
        this.payment_env = payment_env;
    }
    public String getWallet_host() {
        return wallet_host;
    }
    public void setWallet_host(String wallet_host) {
        this.wallet_host = wallet_host;
    }
    private String wallet_host;
    /**
     * 单例对象
     */
    private static volatile NdPaymentEnv sInstance;

    private NdPaymentEnv() {
        // 保留对 Hack 类的引用
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 获取单例对象
     *
     * @return 返回NdPaymentEnv单例对象
     */
    public static NdPaymentEnv getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from building it twice.
        if (sInstance == null) {
            synchronized (NdPaymentEnv.class) {
                if (sInstance == null) {
                    NdPaymentEnv paymentEnv = new NdPaymentEnv();
                    paymentEnv.init();
                    // Publishing only after init has run means no thread can get an instance whose
                    // fields are not yet loaded.
                    sInstance = paymentEnv;
                }
            }
        }
        return sInstance;
    }

    private void init() {
        IConfigManager cm = AppFactory.instance().getConfigManager();
        if (null != cm) {
            // Both settings come from this one service bean; a null bean skips them both.
            IConfigBean serviceBean = cm.getServiceBean("com.nd.sdp.component.payment");
            if (null != serviceBean) {
                setPayment_env(serviceBean.getPropertyInt(KEY.ENV_PAYMENT_ENV,defaultEnv));
                setWallet_host(serviceBean.getProperty(KEY.ENV_WALLET_HOST,defaultHost));
            }
        }
    }

}
