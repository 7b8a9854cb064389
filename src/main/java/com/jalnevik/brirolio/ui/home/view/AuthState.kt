/*
 * String constants naming authentication and onboarding states, kept in a companion object so
 * callers compare plain strings.
 */
package com.jalnevik.brirolio.ui.home.view

class AuthState {
    companion object {
        const val NONE = "None"
        const val GUIDE_SIGN_UP = "GuideSignUp"
        const val GUIDE_LOGIN = "GuideLogin"
        const val GUIDE_TRADE = "GuideTrade"
        const val GUIDE_VERIFICATION = "GuideVerification"
        const val VERIFYING_STATE = "VerifyingState"

        const val AUTHENTICATION_FAILED = "AuthenticationFailed"
        const val AUTHENTICATION_CHECKING = "AuthenticationChecking"

        /**
         * SOURCE retention drops this marker annotation at compile time, so it is absent from
         * class files.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class StateDef
    }
}
