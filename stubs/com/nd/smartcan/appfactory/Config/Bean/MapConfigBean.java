// Stand-in for the host framework: a config bean holding the properties that the host puts in.
package com.nd.smartcan.appfactory.Config.Bean;

import java.util.HashMap;
import java.util.Map;

public class MapConfigBean implements IConfigBean {
    private final Map<String, String> properties = new HashMap<>();

    public MapConfigBean put(String key, String value) {
        properties.put(key, value);
        return this;
    }

    @Override
    public String getProperty(String key, String defaultValue) {
        String value = properties.get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public int getPropertyInt(String key, int defaultValue) {
        String value = properties.get(key);
        try {
            return value != null ? Integer.parseInt(value.trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
