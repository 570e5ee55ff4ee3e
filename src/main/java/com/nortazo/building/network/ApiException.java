/*
 * Carries the failure code from a response envelope next to its message, so an error handler can
 * read it back through getCode.
 */
package com.nortazo.building.network;

/**
 * An answer whose envelope reports a failure: the server's code and message.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
