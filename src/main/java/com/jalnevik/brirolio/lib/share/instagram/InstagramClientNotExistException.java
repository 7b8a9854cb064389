package com.jalnevik.brirolio.lib.share.instagram;

/**
 * Thrown to the share callback when the Instagram app is not installed.
 */
public class InstagramClientNotExistException extends RuntimeException {

    public InstagramClientNotExistException() {
        super();
    }
}
