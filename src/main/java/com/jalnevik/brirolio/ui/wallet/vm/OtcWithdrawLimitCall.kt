/*
 * Suspending ApiService shortcut returning otc withdraw-limit info per coin and chain.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.model.network.retrofit.api.ApiService

internal suspend fun ApiService.otcWithdrawLimitCall(coin: String, chain: String) =
    getOtcWithdrawLimitInfo(coin, chain)
