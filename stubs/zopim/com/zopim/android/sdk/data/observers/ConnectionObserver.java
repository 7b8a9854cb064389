// Stands in for Zendesk Chat's (Zopim) ConnectionObserver: receives the chat connection's state.
package com.zopim.android.sdk.data.observers;

import com.zopim.android.sdk.model.Connection;

import java.util.Observable;
import java.util.Observer;

public abstract class ConnectionObserver implements Observer {

    @Override
    public final void update(Observable observable, Object data) {
        update((Connection) data);
    }

    public abstract void update(Connection connection);
}
