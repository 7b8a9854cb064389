/*
 * Submits an exchange withdrawal: invoke forwards coin, amount, destination address, memo, fee,
 * network, nonce and token to ApiService.withdrawByExchange and returns its ticket-id response
 * carrying a WithdrawBean.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.wallet.WithdrawBean
import com.jalnevik.brirolio.model.network.retrofit.api.ApiService
import com.jalnevik.brirolio.model.network.retrofit.response.TicketIdApiResponse

class WithdrawByExchangeCall(
    private val coin: String,
    private val amount: String,
    private val address: String,
    private val memo: String,
    private val fee: String,
    private val network: String,
    private val nonce: String,
    private val token: String
) {
    suspend operator fun invoke(
        receiver: ApiService
    ): TicketIdApiResponse<WithdrawBean> {
        // The eight strings pass in constructor order, then two R.string resource ids and a fixed
        // true flag, identical for every call.
        return receiver.withdrawByExchange(
            coin,
            amount,
            address,
            memo,
            fee,
            network,
            nonce,
            token,
            R.string.security_verification_description_withdraw,
            true,
            R.string.auth_face_challenge_before_operator_withdraw,
        )
    }
}
