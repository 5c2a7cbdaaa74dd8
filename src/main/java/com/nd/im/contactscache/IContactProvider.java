package com.nd.im.contactscache;

import com.nd.im.contactscache.exception.ContactProviderException;

/**
 * Loads one contact; called off the main thread.
 */
public interface IContactProvider<T> {
    T getContact(String key) throws ContactProviderException;
}
