/*
 * Single-method callback taking a url string, usable as a lambda target.
 */
package com.jalnevik.brirolio.utils;

public interface OnUnHandleJumpListener {
    void onUnHandleJumpListener(String url);
}
