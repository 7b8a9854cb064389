/*
 * Publishes withdraw fee info to the view model, taking it from the feeInfoMap cache when present,
 * otherwise requesting it and caching the entry that matches cryptoCurrency.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient

class QueryWithdrawFeeInfo(
    private val tokenType: String?,
    private val viewModel: WithdrawViewModel,
    private val cryptoCurrency: String
) {
    suspend operator fun invoke() {
        val cacheBean = tokenType?.let { viewModel.feeInfoMap[it] }
        if (cacheBean != null) {
            viewModel._feeInfo.value = cacheBean
            return
        }

        RetrofitClient.instance.request {
            WithdrawFeeInfoCall(cryptoCurrency, tokenType).invoke(this)
        }?.onSuccess {
            val bean = it.withdraw_fee_infos.first { it.crypto_currency == cryptoCurrency }
            viewModel._feeInfo.value = bean
            // The entry is cached under the server's token_type, so a later lookup hits only when
            // that equals the requested tokenType; a null tokenType always refetches.
            viewModel.feeInfoMap[bean.token_type] = bean
        }?.onFailure {
            Logger.e("cc-wallet", it.stackTraceToString())
        }
    }
}
