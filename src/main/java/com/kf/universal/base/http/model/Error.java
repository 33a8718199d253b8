/*
 * An immutable pair of error code and message, both set once in the constructor.
 */
package com.kf.universal.base.http.model;

/** A failed pay request: the server's errno, or -1 for a network failure, with its message. */
public class Error {
    public final int code;
    public final String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
