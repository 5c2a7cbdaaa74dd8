/*
 * Each value is stored with its SystemClock.elapsedRealtime() at put time in an access-ordered
 * LinkedHashMap. get checks the age and removes a stale entry only then, so expired entries keep
 * their slot until they are read, removed or pushed out by size. Every method locks the instance.
 */
package com.nd.im.contactscache.utils;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A thread-safe LRU cache whose entries also expire: an entry put more than expireMillis ago is a
 * miss, and past maxSize entries the least recently used one is dropped.
 */
public class ExpiringLruCache<K, V> {
    private final long mExpireMillis;
    private final LinkedHashMap<K, Entry<V>> mMap;

    public ExpiringLruCache(final int maxSize, long expireMillis) {
        mExpireMillis = expireMillis;
        // The true argument orders by access: with maxSize 2, putting a and b, reading a, then
        // putting c drops b.
        mMap = new LinkedHashMap<K, Entry<V>>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, Entry<V>> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        Entry<V> entry = mMap.get(key);
        if (entry == null) {
            return null;
        }
        // elapsedRealtime ignores wall-clock changes; an entry exactly mExpireMillis old is still
        // a hit.
        if (SystemClock.elapsedRealtime() - entry.time > mExpireMillis) {
            mMap.remove(key);
            return null;
        }
        return entry.value;
    }

    public synchronized V put(K key, V value) {
        Entry<V> old = mMap.put(key, new Entry<>(value, SystemClock.elapsedRealtime()));
        return old == null ? null : old.value;
    }

    public synchronized V remove(K key) {
        Entry<V> old = mMap.remove(key);
        return old == null ? null : old.value;
    }

    public synchronized void evictAll() {
        mMap.clear();
    }

    private static class Entry<V> {
        final V value;
        final long time;

        Entry(V value, long time) {
            this.value = value;
            this.time = time;
        }
    }
}
