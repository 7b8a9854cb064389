/*
 * Source-retained annotation whose constants name the login type passed to the biometric API
 * calls.
 */
package com.jalnevik.brirolio.ui.account.login

@Retention(AnnotationRetention.SOURCE)
annotation class LoginType {
    companion object {
        const val LOGIN = "LOGIN"
        const val REGISTER = "REGISTER"
    }

}
