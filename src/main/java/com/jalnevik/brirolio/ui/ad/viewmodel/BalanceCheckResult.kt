/*
 * Possible outcomes of checkBalance; only BelowThreshold carries data, which is the threshold as
 * plain text.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

sealed class BalanceCheckResult {
    object Allowed : BalanceCheckResult()
    class BelowThreshold(val threshold: String) : BalanceCheckResult()
    object BelowMinimum : BalanceCheckResult()
}
