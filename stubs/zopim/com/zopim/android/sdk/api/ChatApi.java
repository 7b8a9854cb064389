// Stands in for Zendesk Chat's (Zopim) ChatApi: the visitor's side of a chat session.
package com.zopim.android.sdk.api;

import java.io.File;

public interface ChatApi {
    void send(String message);

    void send(File file);

    boolean hasEnded();
}
