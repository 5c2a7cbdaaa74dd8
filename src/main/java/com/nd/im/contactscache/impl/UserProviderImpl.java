/*
 * Parses the uid as a long, asks UCManager's singleton for that user, and turns both a non-numeric
 * uid and a null user into ContactProviderException, so a returned user is never null.
 */
package com.nd.im.contactscache.impl;

import com.nd.im.contactscache.IContactProvider;
import com.nd.im.contactscache.exception.ContactProviderException;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.User;

/**
 * Loads a user by uid from the account service.
 */
public class UserProviderImpl implements IContactProvider<User> {
    @Override
    public User getContact(String uid) throws ContactProviderException {
        User user;
        try {
            user = UCManager.getInstance().getUserById(Long.parseLong(uid));
        } catch (NumberFormatException e) {
            throw new ContactProviderException("bad uid: " + uid, e);
        }
        // UsersProviderImpl relies on this exception to leave the uid out of its batch.
        if (user == null) {
            throw new ContactProviderException("unknown uid: " + uid);
        }
        return user;
    }
}
