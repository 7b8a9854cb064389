/*
 * Loads outgoing transactions into the view model from the exchange or OTC endpoint, enlarging the
 * page size and refetching when the server reports more entries than one page held.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient

class RequestOutgoingWithDraw(
    private val transactionType: String,
    private val coin: String,
    private val viewModel: WithdrawViewModel
) {
    suspend operator fun invoke() {
        // Only the exact string "EXCHANGE" selects the exchange endpoint.
        val result = if (transactionType != "EXCHANGE") {
            RetrofitClient.instance.request {
                OtcOutgoingCall(coin, viewModel).invoke(this)
            }
        } else {
            RetrofitClient.instance.request {
                ExchangeOutgoingCall(coin, viewModel).invoke(this)
            }
        }
        result?.onSuccess {
            // The server holds more entries than were fetched: enlarge the page and request again.
            if (viewModel.pageSize < it.total) {
                // For example, pageSize 20 with total 37 becomes 42, leaving five spare slots.
                viewModel.pageSize = it.total + 5

                viewModel.fetchOutgoingList(transactionType, coin)
            }
            viewModel._outgoingList.value = it.transactions
        }?.onFailure { it.printStackTrace() }
    }
}
