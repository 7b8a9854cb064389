/*
 * Throwable that pairs a numeric error code with an underlying cause, both held in public fields.
 */
package com.jalnevik.brirolio.lib.share;

public class ShareException extends Throwable {
    public int code;
    public Throwable cause;

    public ShareException(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
