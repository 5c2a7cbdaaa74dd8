package com.nd.setting.guide;

import android.content.Context;

import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;

/**
 * The settings component as the host knows it: its config (name {@link #COMPONENT_NAME}) and the
 * context the host hands it.
 */
public class SettingComponent {

    /** The component's name in the host's config: namespace "com.nd.social", name "appsetting". */
    public static final String COMPONENT_NAME = "com.nd.social.appsetting";
    /** Config key of the setting server's base URL. */
    public static final String KEY_BASE_UPLOADING_URL = "base_uploading_url";

    private static Context sContext;

    /** The host hands the component its context when it loads it. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /** The setting server's base URL from the component's config, ending in "/". */
    public static String getBaseUploadingUrl() {
        IConfigBean bean = AppFactory.instance().getConfigManager().getComponentConfigBean(COMPONENT_NAME);
        String url = bean == null ? "" : bean.getProperty(KEY_BASE_UPLOADING_URL, "");
        return url.endsWith("/") ? url : url + "/";
    }
}
