/*
 * Requests withdraw fee info for a crypto currency, passing the token type through even when null;
 * QueryWithdrawFeeInfo runs it via RetrofitClient on a cache miss and picks the matching entry.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.model.network.retrofit.api.ApiService
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawFeeInfoResponse

class WithdrawFeeInfoCall(
    private val cryptoCurrency: String,
    private val tokenType: String?
) {
    suspend operator fun invoke(
        receiver: ApiService
    ): ApiResponse<WithdrawFeeInfoResponse> {
        return receiver.getWithdrawFeeInfo(
            cryptoCurrency,
            tokenType
        )
    }
}
