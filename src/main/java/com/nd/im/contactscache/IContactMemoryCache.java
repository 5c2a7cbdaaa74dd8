package com.nd.im.contactscache;

import rx.Observable;

/**
 * A memory cache of contacts by key, loading the ones it misses.
 */
public interface IContactMemoryCache<T> {
    Observable<NameValue> getDisplayName(String key);

    Observable<NameValue> getKeepActionDisplayName(ContactCacheType type, String key);

    Observable<CacheValue<T>> get(String key);

    T getFromCache(String key);

    void remove(String key);

    void clear();
}
