// Stand-in for the host framework's data-access exception.
package com.nd.smartcan.frame.exception;

public class DaoException extends Exception {
    public DaoException(String message) {
        super(message);
    }

    public DaoException(String message, Throwable cause) {
        super(message, cause);
    }
}
