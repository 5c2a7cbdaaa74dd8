/*
 * Robolectric tests of UserCacheImpl, which loads users by uid string through its contact provider
 * and keeps them in an expiring LRU cache. getDisplayName emits the uid, marked as from the key,
 * and then the loaded name on the main thread. get emits CacheValue items flagged when served from
 * cache.
 */
package com.nd.im.contactscache.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nd.im.contactscache.CacheValue;
import com.nd.im.contactscache.IContactProvider;
import com.nd.im.contactscache.exception.ContactProviderException;
import com.nd.im.contactscache.utils.ExpiringLruCache;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UserCacheImplTest {
    /**
     * A uid for which no user was added, so loading it fails.
     */
    private static final String UNKNOWN = "987654321";
    private UserCacheImpl cache;

    @Before
    public void setUp() {
        UCManager.getInstance().addUser(new User(101, "Alice"));
        UCManager.getInstance().addUser(new User(102, "Bob"));
        cache = new UserCacheImpl();
    }

    /** Runs main-thread work until the io load has delivered n items (bounded). */
    private static void await(List<?> got, int n) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about 3 s, with no assert; callers check the results
        // themselves.
        for (int i = 0; i < 300 && got.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void displayNameIsUidThenNameOnMainThreadThenCached() throws Exception {
        final List<String> names = new CopyOnWriteArrayList<>();
        // Records the name, "?" when the value is the uid itself and "@bg" when not on the main
        // thread, e.g. "101?" then "Alice".
        rx.functions.Action1<com.nd.im.contactscache.NameValue> record = v -> names.add(v.getName()
                + (v.isFromKey() ? "?" : "") + (Looper.myLooper() == Looper.getMainLooper() ? "" : "@bg"));

        cache.getDisplayName("101").subscribe(record, e -> names.add("error"));
        await(names, 2);
        assertEquals(Arrays.asList("101?", "Alice"), names);

        names.clear();
        // A cached name arrives synchronously at subscribe, so no await is needed.
        cache.getDisplayName("101").subscribe(record, e -> names.add("error"));
        assertEquals(Arrays.asList("Alice"), names);

        names.clear();
        cache.getDisplayName(UNKNOWN).subscribe(record, e -> names.add("error"));
        await(names, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // An unknown uid gets the uid twice, both marked as from the key, rather than an error.
        assertEquals(Arrays.asList(UNKNOWN + "?", UNKNOWN + "?"), names);

        // a failed load is not kept: once the user exists, the next call loads it
        String late = "555000111";
        cache.getDisplayName(late).subscribe(v -> { }, e -> { });
        // names holds two entries and this subscription adds none, so await runs its full bound
        // and the failed load has time to end.
        await(names, 3);
        UCManager.getInstance().addUser(new User(Long.parseLong(late), "Carol"));
        names.clear();
        cache.getDisplayName(late).subscribe(record, e -> names.add("error"));
        await(names, 2);
        assertEquals(Arrays.asList(late + "?", "Carol"), names);
    }

    @Test
    public void concurrentGetsShareOneLoadThenHitCache() throws Exception {
        final AtomicInteger calls = new AtomicInteger();
        final CountDownLatch release = new CountDownLatch(1);
        final IContactProvider<User> real = cache.mContactProvider;
        // The provider counts calls and blocks on the latch, so both gets below start while the
        // first load is still running.
        cache.mContactProvider = uid -> {
            calls.incrementAndGet();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new ContactProviderException("interrupted", e);
            }
            return real.getContact(uid);
        };
        List<CacheValue<User>> got = new CopyOnWriteArrayList<>();
        cache.get("101").subscribe(got::add);
        cache.get("101").subscribe(got::add);
        release.countDown();
        await(got, 2);

        // Both subscribers got the same User object from a single provider call.
        assertEquals(1, calls.get());
        assertEquals(2, got.size());
        assertFalse(got.get(0).isFromCache());
        assertEquals("Alice", got.get(0).getValue().getNickName());
        assertSame(got.get(0).getValue(), got.get(1).getValue());

        got.clear();
        cache.get("101").subscribe(got::add);
        // Once loaded, the value is served from cache without another provider call.
        assertTrue(got.get(0).isFromCache());
        assertEquals(1, calls.get());
    }

    @Test
    public void batchGetGivesCachedThenLoadedAndRemoveClearDrop() throws Exception {
        User alice = new User(101, "Alice");
        cache.mContactCache.put("101", alice);
        List<List<CacheValue<User>>> got = new CopyOnWriteArrayList<>();
        // The cached 101 comes first although asked second, then the loaded 102. "abc" and UNKNOWN
        // yield no entry, so the list has two items, not four.
        cache.get(new String[]{"102", "101", "abc", UNKNOWN}).subscribe(got::add);
        await(got, 1);

        List<CacheValue<User>> list = got.get(0);
        assertEquals(2, list.size());
        assertTrue(list.get(0).isFromCache());
        assertSame(alice, list.get(0).getValue());
        assertFalse(list.get(1).isFromCache());
        assertEquals(102, list.get(1).getValue().getUid());
        assertSame(list.get(1).getValue(), cache.getFromCache("102"));

        cache.remove("101");
        assertNull(cache.getFromCache("101"));
        assertSame(list.get(1).getValue(), cache.getFromCache("102"));
        cache.clear();
        assertNull(cache.getFromCache("102"));

        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // A single get of an unknown uid errors with ContactProviderException, unlike the batch,
        // which drops it.
        cache.get(UNKNOWN).subscribe(v -> { }, errors::add);
        await(errors, 1);
        assertTrue(errors.get(0) instanceof ContactProviderException);
    }

    @Test
    public void expiringLruCacheDropsLeastRecentlyUsedAndExpired() {
        // Capacity 2: reading a makes b the least recently used, so putting c evicts b.
        ExpiringLruCache<String, String> lru = new ExpiringLruCache<>(2, 1000);
        lru.put("a", "1");
        lru.put("b", "2");
        lru.get("a");
        lru.put("c", "3");
        assertNull(lru.get("b"));
        assertEquals("1", lru.get("a"));
        assertEquals("3", lru.get("c"));

        // Age follows the looper's clock and counts from put. A read at 1000 ms still finds a but
        // does not renew it, so at 1001 ms it is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("1", lru.get("a"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(lru.get("a"));
    }
}
