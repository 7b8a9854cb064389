/*
 * Callback that receives an AuthDialog together with its string key/value parameters.
 */
package com.jalnevik.brirolio.ui.auth;

import java.util.Map;

public interface AuthParamsListener {
    void onAuthParams(AuthDialog dialog, Map<String, String> params);
}
