// Stands in for Zendesk Chat's (Zopim) Connection: the state of the visitor's chat connection.
package com.zopim.android.sdk.model;

public class Connection {

    public enum Status { NO_CONNECTION, CONNECTED }

    private final Status status;

    public Connection(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
