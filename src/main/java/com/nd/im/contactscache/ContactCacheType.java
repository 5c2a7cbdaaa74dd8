package com.nd.im.contactscache;

/**
 * The kind of contact a cache holds.
 */
public enum ContactCacheType {
    USER
}
