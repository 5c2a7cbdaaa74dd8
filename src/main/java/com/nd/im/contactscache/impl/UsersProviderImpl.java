package com.nd.im.contactscache.impl;

import com.nd.im.contactscache.IContactsProvider;
import com.nd.im.contactscache.exception.ContactProviderException;
import com.nd.smartcan.accountclient.core.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads users by uid from the account service, in the order asked; unknown uids are left out.
 */
public class UsersProviderImpl implements IContactsProvider<User> {
    private final UserProviderImpl mUserProvider = new UserProviderImpl();

    @Override
    public List<User> getContacts(String[] uids) {
        List<User> users = new ArrayList<>();
        for (String uid : uids) {
            try {
                users.add(mUserProvider.getContact(uid));
            } catch (ContactProviderException e) {
                // left out of the batch
            }
        }
        return users;
    }
}
