package com.nd.im.contactscache;

/**
 * Works out the name shown for a contact.
 */
public interface IContactDisplayName<T> {
    String getDisplayName(T contact);
}
