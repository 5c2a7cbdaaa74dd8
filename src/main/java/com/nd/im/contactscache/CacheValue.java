package com.nd.im.contactscache;

/**
 * A contact together with where it came from: the memory cache, or a load through a provider.
 */
public class CacheValue<T> {
    private final T mValue;
    private final boolean mFromCache;

    private CacheValue(T value, boolean fromCache) {
        mValue = value;
        mFromCache = fromCache;
    }

    public static <T> CacheValue<T> fromCache(T value) {
        return new CacheValue<>(value, true);
    }

    public static <T> CacheValue<T> fromIO(T value) {
        return new CacheValue<>(value, false);
    }

    public T getValue() {
        return mValue;
    }

    public boolean isFromCache() {
        return mFromCache;
    }
}
