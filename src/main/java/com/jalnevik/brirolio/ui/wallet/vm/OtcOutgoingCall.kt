/*
 * Fetches one page of OTC outgoing transactions for a coin; the caller supplies the ApiService,
 * and pageSize and currentPage are read from the view model only when invoke runs.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.model.network.retrofit.api.ApiService
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.TransactionOutgoingResponse

class OtcOutgoingCall(
    private val coin: String,
    private val viewModel: WithdrawViewModel
) {
    suspend operator fun invoke(
        receiver: ApiService
    ): ApiResponse<TransactionOutgoingResponse> {
        return receiver.getOtcOutgoingTransaction(
            coin,
            viewModel.pageSize,
            viewModel.currentPage
        )
    }
}
