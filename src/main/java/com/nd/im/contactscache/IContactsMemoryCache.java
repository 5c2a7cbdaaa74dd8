package com.nd.im.contactscache;

import java.util.List;

import rx.Observable;

/**
 * A memory cache that gives many contacts at once.
 */
public interface IContactsMemoryCache<T> {
    Observable<List<CacheValue<T>>> get(String[] keys);
}
