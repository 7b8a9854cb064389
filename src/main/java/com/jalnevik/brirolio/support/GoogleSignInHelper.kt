package com.jalnevik.brirolio.support

import android.content.Context

/**
 * Google sign-in session of the app. This build carries no Google sign-in SDK
 * (play-services-auth), so there is no Google session to end here.
 */
class GoogleSignInHelper private constructor() {

    fun signOut(context: Context) {
    }

    companion object {
        private val sInstance by lazy { GoogleSignInHelper() }

        @JvmStatic
        fun getInstance(): GoogleSignInHelper = sInstance
    }
}
