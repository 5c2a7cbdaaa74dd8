package com.nd.qrcode.config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the URL prefixes whose scan results wait for an RBAC check. RbacInterceptor fills the
 * list from the component config; it is read when a scan result arrives.
 */
public class InterceptUrlConfig {
    private static final InterceptUrlConfig INSTANCE = new InterceptUrlConfig();

    private final List<String> interceptUrls = new CopyOnWriteArrayList<>();

    public static InterceptUrlConfig getInstance() {
        return INSTANCE;
    }

    /** The live, mutable list of prefixes. */
    public List<String> getInterceptUrls() {
        return interceptUrls;
    }
}
