/*
 * Suspending ApiService shortcut returning exchange withdraw-limit info per coin and chain.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.model.network.retrofit.api.ApiService

internal suspend fun ApiService.exchangeWithdrawLimitCall(coin: String, chain: String) =
    getExchangeWithdrawLimitInfo(coin, chain)
