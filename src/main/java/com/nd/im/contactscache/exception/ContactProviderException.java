/*
 * Checked exception of contact providers; UserProviderImpl passes a uid's parse failure as the
 * cause.
 */
package com.nd.im.contactscache.exception;

/**
 * A contact could not be loaded.
 */
public class ContactProviderException extends Exception {
    public ContactProviderException(String message) {
        super(message);
    }

    public ContactProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
