package com.nd.im.contactscache;

import java.util.List;

/**
 * Loads many contacts at once; the keys it cannot load are left out. Called off the main thread.
 */
public interface IContactsProvider<T> {
    List<T> getContacts(String[] keys);
}
