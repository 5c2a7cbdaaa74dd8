// Stand-in for the host framework's global request arguments: each bound name fills ${name} in
// the request URLs that the framework's DAOs send.
package com.nd.smartcan.frame.dao;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GlobalHttpConfig {
    private static final Map<String, Object> ARGUMENTS = new ConcurrentHashMap<>();

    private GlobalHttpConfig() {
    }

    /** Binds the name to the value; a null value unbinds it. */
    public static void bindArgument(String name, Object value) {
        if (value == null) {
            ARGUMENTS.remove(name);
        } else {
            ARGUMENTS.put(name, value);
        }
    }

    public static Object getArgument(String name) {
        return ARGUMENTS.get(name);
    }

    public static void unBindArgument(String name) {
        ARGUMENTS.remove(name);
    }
}
