/*
 * Keeps User objects in an expiring LRU cache keyed by uid and answers lookups from the cache or,
 * on a miss, from providers on the io scheduler, with results delivered on the Android main
 * thread. Single-uid misses go through loadContact, which lets every caller of the same uid share
 * one running load through pendingRequests, and getContact stores each fetched user in the cache.
 * Display names are built from users by mContactDisplayName, and on a miss the uid itself is
 * emitted first as a placeholder. Batch lookups split uids into hits and misses and fetch all
 * misses in one provider call.
 */
package com.nd.im.contactscache.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.nd.im.contactscache.CacheValue;
import com.nd.im.contactscache.ContactCacheType;
import com.nd.im.contactscache.IContactDisplayName;
import com.nd.im.contactscache.IContactMemoryCache;
import com.nd.im.contactscache.IContactProvider;
import com.nd.im.contactscache.IContactsMemoryCache;
import com.nd.im.contactscache.IContactsProvider;
import com.nd.im.contactscache.NameValue;
import com.nd.im.contactscache.exception.ContactProviderException;
import com.nd.im.contactscache.utils.ExpiringLruCache;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.accountclient.core.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.AsyncSubject;

public class UserCacheImpl implements IContactMemoryCache<User>, IContactsMemoryCache<User> {

    /**
     * The arguments are 3000 and 24*60*60*1000 = 86,400,000, which is one day counted in
     * milliseconds.
     */
    protected final ExpiringLruCache<String, User> mContactCache = new ExpiringLruCache<>(3000, 24 * 60 * 60 * 1000);
    protected final IContactDisplayName<User> mContactDisplayName = new UserDisplayNameImpl();
    /**
     * Single-uid misses are fetched from mContactProvider through getContact, while batch misses
     * go to mContactsProvider.
     */
    protected IContactProvider<User> mContactProvider = new UserProviderImpl();
    protected IContactsProvider<User> mContactsProvider = new UsersProviderImpl();

    /**
     * Holds one shared Observable per uid while its load runs; the entry is removed when the load
     * completes or fails, so a later miss starts a new load. Removal happens on an io thread while
     * loadContact runs under the instance lock, hence the concurrent map.
     */
    Map<String, Observable<User>> pendingRequests = new ConcurrentHashMap<>();

    {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Maps the shared user load to a NameValue holding that user's display name.
     */
    private Observable<NameValue> loadDisplayName(final String uid) {
        return loadContact(uid).map(new Func1<User, NameValue>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public NameValue call(User user) {
                return NameValue.fromValue(mContactDisplayName.getDisplayName(user));
            }
        });
    }

    @Override
    public Observable<NameValue> getKeepActionDisplayName(ContactCacheType type, String key) {
        return null;
    }

    @NonNull
    @Override
    public Observable<NameValue> getDisplayName(@NonNull final String uid) {
        // A null or empty uid yields an Observable that completes without emitting.
        if (TextUtils.isEmpty(uid)) {
            return Observable.empty();
        }

        User contact = mContactCache.get(uid);
        if (contact != null) {
            return Observable.just(NameValue.fromValue(mContactDisplayName.getDisplayName(contact)));
        } else {
            // On a miss the uid goes out at once as a placeholder key, then the display name once
            // loaded, e.g. uncached "42" emits fromKey("42") and later fromValue(name). If the
            // load fails, the stream resumes with fromKey(uid) again, so subscribers get a
            // placeholder and completion rather than an error.
            return Observable.merge(
                    Observable.just(NameValue.fromKey(uid)),
                    loadDisplayName(uid).observeOn(AndroidSchedulers.mainThread())
            ).onErrorResumeNext(new Func1<Throwable, Observable<? extends NameValue>>() {
                @Override
                public Observable<? extends NameValue> call(Throwable throwable) {
                    return Observable.just(NameValue.fromKey(uid));
                }
            });
        }
    }

    /**
     * The load starts here, not when the returned Observable is subscribed. The AsyncSubject
     * gives the user to callers who join before or after it finishes. Synchronized, so two
     * callers that miss the same uid at once still share one load.
     */
    private synchronized Observable<User> loadContact(final String uid) {

        // The lookup and the put below run under the method's lock, so concurrent misses for one
        // uid cannot both start a load.
        Observable<User> cacheable = pendingRequests.get(uid);

        if (cacheable == null) {
            // An AsyncSubject replays only its last value and terminal event, so subscribers that
            // arrive after the load has finished still receive the user.
            final AsyncSubject<User> subject = AsyncSubject.create();
            cacheable = subject;
            // Registered before the load starts, so any call for this uid made while it runs gets
            // this same subject.
            pendingRequests.put(uid, cacheable);

            // Load once on the io scheduler and share the result through the subject
            Observable.create(new Observable.OnSubscribe<User>() {

                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void call(Subscriber<? super User> subscriber) {
                    // Runs the load at minimum thread priority; the pooled io thread gets its
                    // own priority back when this task ends.
                    int priority = Thread.currentThread().getPriority();
                    Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

                    try {
                        User result = getContact(uid);

                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    } catch (ContactProviderException e) {
                        // A provider failure reaches every subscriber of the subject as onError.
                        subscriber.onError(e);
                    } finally {
                        Thread.currentThread().setPriority(priority);
                    }
                }
            }).subscribeOn(Schedulers.io()).subscribe(new Subscriber<User>() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onCompleted() {
                    // The subject is terminated before its entry is removed; a caller who picks it
                    // up in between still gets the replayed result.
                    subject.onCompleted();
                    pendingRequests.remove(uid);
                }

                @Override
                public void onError(Throwable e) {
                    subject.onError(e);
                    pendingRequests.remove(uid);
                }

                @Override
                public void onNext(User user) {
                    subject.onNext(user);
                }
            });
        }

        return cacheable;
    }

    @NonNull
    @Override
    public Observable<CacheValue<User>> get(@NonNull final String uid) {

        if (TextUtils.isEmpty(uid)) {
            return Observable.empty();
        }

        User cacheUser = mContactCache.get(uid);
        if (cacheUser != null) {
            return Observable.just(CacheValue.fromCache(cacheUser));
        } else {
            return loadContact(uid).map(new Func1<User, CacheValue<User>>() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public CacheValue<User> call(User user) {
                    return CacheValue.fromIO(user);
                }
            }).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Nullable
    @Override
    public User getFromCache(@NonNull String key) {
        return mContactCache.get(key);
    }

    @Override
    public void remove(String uid) {
        // Only the cache entry is dropped; a load already running for this uid still writes it
        // back through getContact.
        mContactCache.remove(uid);
    }

    @Override
    public void clear() {
        // Pending entries are forgotten, but loads already running still finish, notify their
        // subscribers and put their users into the cache.
        mContactCache.evictAll();
        pendingRequests.clear();
    }

    /**
     * Checks the cache again because the user may have arrived, for instance through a batch get,
     * between the caller's miss and this io-thread run. If the provider throws, nothing is cached
     * and the exception goes to the caller.
     */
    protected User getContact(final String uid) throws ContactProviderException {

        User contact = mContactCache.get(uid);
        if (contact == null) {
            contact = mContactProvider.getContact(uid);
            mContactCache.put(uid, contact);
        }

        return contact;
    }

    @NonNull
    @Override
    public Observable<List<CacheValue<User>>> get(@NonNull final String[] uids) {
        if (uids == null || uids.length == 0) {
            return Observable.just(null);
        }

        // The work runs only when subscribed, on the io scheduler, and the list is delivered on
        // the main thread.
        return Observable.create(new Observable.OnSubscribe<List<CacheValue<User>>>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super List<CacheValue<User>>> subscriber) {
                try {
                    List<CacheValue<User>> result = new ArrayList<>();
                    ArrayList<String> needLoadUids = new ArrayList<String>();


                    //Filter item is not in cache.
                    for (String uid : uids) {
                        User user = mContactCache.get(uid);
                        if (user != null) {
                            result.add(CacheValue.fromCache(user));
                        } else {
                            needLoadUids.add(uid);
                        }
                    }

                    if (needLoadUids.size() > 0) {

                        // All misses are fetched in a single provider call.
                        List<User> users = mContactsProvider.getContacts(needLoadUids.toArray(new String[needLoadUids.size()]));

                        if (users != null) {

                            for (User user : users) {
                                // Loaded users are keyed by their own uid, not by the requested
                                // string, and appended after the hits in provider order; uids the
                                // provider does not return are absent from the result.
                                mContactCache.put(String.valueOf(user.getUid()), user);
                                result.add(CacheValue.fromIO(user));
                            }
                        }
                    }

                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
