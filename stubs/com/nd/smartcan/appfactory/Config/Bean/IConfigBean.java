// Stand-in for the host framework's config bean: the properties the host configured for one
// component or service.
package com.nd.smartcan.appfactory.Config.Bean;

public interface IConfigBean {
    String getProperty(String key, String defaultValue);

    int getPropertyInt(String key, int defaultValue);
}
