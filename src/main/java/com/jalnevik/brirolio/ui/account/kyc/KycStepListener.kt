/*
 * Callback a KYC step calls to report that it has finished.
 */
package com.jalnevik.brirolio.ui.account.kyc

interface KycStepListener {
    fun onStepComplete()
}
