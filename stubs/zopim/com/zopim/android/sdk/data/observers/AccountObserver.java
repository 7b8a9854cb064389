// Stands in for Zendesk Chat's (Zopim) AccountObserver: receives the chat account's (online/offline) state.
package com.zopim.android.sdk.data.observers;

import com.zopim.android.sdk.model.Account;

import java.util.Observable;
import java.util.Observer;

public abstract class AccountObserver implements Observer {

    @Override
    public final void update(Observable observable, Object data) {
        update((Account) data);
    }

    public abstract void update(Account account);
}
