/*
 * Callback reporting the selected platform, with a refCode that may be null.
 */
package com.jalnevik.brirolio.ui.account.login

interface PlatformLoginListener {
    fun onPlatformSelected(platform: String, refCode: String?)
}
