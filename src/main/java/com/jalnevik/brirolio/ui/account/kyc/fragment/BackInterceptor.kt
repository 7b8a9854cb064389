/*
 * Contract a screen implements to answer whether a back action is allowed.
 */
package com.jalnevik.brirolio.ui.account.kyc.fragment

interface BackInterceptor {
    fun canBack(): Boolean;
}
