// Stand-in for the host app framework that loads these components. It holds what the host puts
// in: component and service config beans, the app's languages and the key-value providers.
package com.nd.smartcan.appfactory;

import android.os.Handler;
import android.os.Looper;

import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.appfactory.Config.IConfigManager;
import com.nd.smartcan.appfactory.dataProvider.KvDataProviderBase;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppFactory {
    private static final AppFactory INSTANCE = new AppFactory();

    private final Map<String, IConfigBean> componentBeans = new ConcurrentHashMap<>();
    private final Map<String, IConfigBean> serviceBeans = new ConcurrentHashMap<>();
    private final DataCenter dataCenter = new DataCenter();
    private final IConfigManager configManager = new IConfigManager() {
        @Override
        public IConfigBean getComponentConfigBean(String componentName) {
            return componentBeans.get(componentName);
        }

        @Override
        public IConfigBean getServiceBean(String serviceName) {
            return serviceBeans.get(serviceName);
        }
    };
    private volatile JSONObject supportedLanguages;
    private volatile String languageType;
    private Handler uiHandler;

    public static AppFactory instance() {
        return INSTANCE;
    }

    public IConfigManager getConfigManager() {
        return configManager;
    }

    public void putComponentConfig(String componentName, IConfigBean bean) {
        componentBeans.put(componentName, bean);
    }

    public void putServiceConfig(String serviceName, IConfigBean bean) {
        serviceBeans.put(serviceName, bean);
    }

    public DataCenter getDataCenter() {
        return dataCenter;
    }

    public JSONObject getAppSupportedLanguages() {
        return supportedLanguages;
    }

    public void setAppSupportedLanguages(JSONObject languages) {
        supportedLanguages = languages;
    }

    public String getAppLanguageType() {
        return languageType;
    }

    public void setAppLanguageType(String type) {
        languageType = type;
    }

    public synchronized Handler getUiHandler() {
        if (uiHandler == null || uiHandler.getLooper() != Looper.getMainLooper()) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }

    /** The host's data providers, by name. */
    public static class DataCenter {
        private final Map<String, KvDataProviderBase> kvProviders = new ConcurrentHashMap<>();

        /** The provider that the host registered under this name, or null. */
        public KvDataProviderBase getKvProvider(String name) {
            return kvProviders.get(name);
        }

        public void registerKvProvider(String name, KvDataProviderBase provider) {
            kvProviders.put(name, provider);
        }
    }
}
