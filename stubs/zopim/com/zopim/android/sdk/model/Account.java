// Stands in for Zendesk Chat's (Zopim) Account: whether the chat account has agents online.
package com.zopim.android.sdk.model;

public class Account {

    public enum Status { ONLINE, OFFLINE }

    private final Status status;

    public Account(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
