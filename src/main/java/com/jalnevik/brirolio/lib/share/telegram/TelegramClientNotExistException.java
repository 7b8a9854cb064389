package com.jalnevik.brirolio.lib.share.telegram;

/**
 * Thrown to the share callback when the Telegram app is not installed.
 */
public class TelegramClientNotExistException extends RuntimeException {

    public TelegramClientNotExistException() {
        super();
    }
}
