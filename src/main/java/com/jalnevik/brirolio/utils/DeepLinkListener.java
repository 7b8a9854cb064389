/*
 * Callback for in-app links whose path the router does not recognize.
 */
package com.jalnevik.brirolio.utils;

public interface DeepLinkListener {
    void onUnknownPath(String path);
}
