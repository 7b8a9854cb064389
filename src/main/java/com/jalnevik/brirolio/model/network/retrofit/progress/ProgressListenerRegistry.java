/*
 * Maps random UUID strings to progress listeners, so a listener can travel as a plain header
 * value.
 */
package com.jalnevik.brirolio.model.network.retrofit.progress;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ProgressListenerRegistry {

    ConcurrentHashMap<String, ProgressListener> listeners = new ConcurrentHashMap<>(4);

    public synchronized String register(ProgressListener listener) {
        String id = UUID.randomUUID().toString();
        listeners.put(id, listener);
        return id;
    }

    /**
     * Reading and removing happen together, so each id yields its listener only once; an unknown
     * or already taken id gives null.
     */
    public synchronized ProgressListener takeListener(String id) {
        ProgressListener progressListener = listeners.get(id);
        listeners.remove(id);
        return progressListener;
    }
}
