/*
 * Callback that receives the AuthDialog whose flow was cancelled.
 */
package com.jalnevik.brirolio.ui.auth;

public interface AuthCancelListener {
    void onAuthCancel(AuthDialog dialog);
}
