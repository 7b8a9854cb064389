package com.jalnevik.brirolio.lib.share.whatsapp;

/**
 * Thrown to the share callback when the WhatsApp app is not installed.
 */
public class WhatsAppClientNotExistException extends RuntimeException {

    public WhatsAppClientNotExistException() {
        super();
    }
}
