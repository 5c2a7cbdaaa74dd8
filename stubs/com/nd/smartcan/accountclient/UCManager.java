// Stand-in for the sign-in service: it holds the signed-in user and the users it was given,
// which the host (a test, or the README's start) puts in.
package com.nd.smartcan.accountclient;

import com.nd.smartcan.accountclient.core.User;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UCManager {
    private static final UCManager INSTANCE = new UCManager();

    private final Map<Long, User> users = new ConcurrentHashMap<>();
    private volatile CurrentUser currentUser;

    public static UCManager getInstance() {
        return INSTANCE;
    }

    /** Signs the user in (null signs out); a signed-in user is also a known user. */
    public void setCurrentUser(User user) {
        if (user != null) {
            addUser(user);
        }
        currentUser = user == null ? null : new CurrentUser(user);
    }

    /** The signed-in user's session, or null when nobody is signed in. */
    public CurrentUser getCurrentUser() {
        return currentUser;
    }

    /** The signed-in user's id, 0 when nobody is signed in. */
    public long getCurrentUserId() {
        CurrentUser current = currentUser;
        return current == null ? 0 : current.getUser().getUid();
    }

    public void addUser(User user) {
        users.put(user.getUid(), user);
    }

    /** The known user with this id, or null. */
    public User getUserById(long uid) {
        return users.get(uid);
    }
}
