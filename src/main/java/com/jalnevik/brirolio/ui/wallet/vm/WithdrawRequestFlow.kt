/*
 * Runs one withdrawal as a flow. It records the pending withdraw, reuses or fetches a ticket id
 * kept on the view model, and calls withdraw. It then maps the Result to response types. The
 * ticket id on vm carries over between calls and is refreshed from success replies and from
 * failure payloads.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import account.CoinAccountManager
import com.jalnevik.brirolio.bean.wallet.WithdrawBean
import com.jalnevik.brirolio.bean.wallet.WithdrawInfoBean
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.network.retrofit.response.TicketIdApiResponse
import com.jalnevik.brirolio.support.PasswordEncoder
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException

// Emits a start response, then the withdraw outcome, then a finish response.
internal suspend fun FlowCollector<BaseResponse<WithdrawBean>>.withdrawRequestFlow(
    vm: WithdrawViewModel,
    address: String, amount: String, coin: String, password: String,
    chain: String, memo: String, fee: String, remark: String
) {
    emit(StartResponse())
    // The attempt is recorded before the request. Only API and HTTP failures clear it later;
    // success and other errors keep it.
    CoinAccountManager.getInstance().setLastWithdrawInfo(WithdrawInfoBean(address, amount, coin, System.currentTimeMillis()))
    val encodedPwd = PasswordEncoder.encode(password.toCharArray())
    // A null or empty stored ticket falls through to fetching a fresh one.
    val result = if (!vm.ticketId.isNullOrEmpty()) {
        vm.withdraw(coin, address, amount, fee, vm.ticketId!!, memo, chain, encodedPwd, null, remark)
    } else {
        // No ticket yet: fetch one first, then withdraw with it
        try {
            val r = RetrofitClient.instance.apiService.getTicketId()
            // An unsuccessful ticket reply is thrown so the catch wraps it as Result.failure and
            // it follows the same failure path as a rejected withdraw.
            if (!r.success) throw ApiResponseException(r)
            // The ticket is stored before withdrawing, so a retry reuses it even if the withdraw
            // reply carries no new id.
            vm.ticketId = r.data!!.ticket_id
            vm.withdraw(coin, address, amount, fee, r.data!!.ticket_id!!, memo, chain, encodedPwd, null, remark)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    // A null result skips both handlers, and only the finish response follows.
    result?.onSuccess {
        emit(ApiSuccessResponse(it.data!!))
        // Each successful reply supplies the ticket id for the next withdraw.
        vm.ticketId = it.ticket_id!!
    }?.onFailure {
        when (it) {
            is ApiResponseException -> {
                // A null message becomes an empty string.
                emit(ApiFailedResponse(it.responseCode, it.message ?: "", null))
                CoinAccountManager.getInstance().setLastWithdrawInfo(null)
                (it.response as TicketIdApiResponse<*>).ticket_id?.let { id -> vm.ticketId = id }
            }
            is CCHttpException -> {
                CoinAccountManager.getInstance().setLastWithdrawInfo(null)
                // A ticket_id in the error body replaces the stored one. A non-string value is
                // logged and the old id kept.
                it.errorJson()?.let { js ->
                    if (js.has("ticket_id")) {
                        try {
                            vm.ticketId = js.getString("ticket_id")
                        } catch (ex: JSONException) {
                            ex.printStackTrace()
                        }
                    }
                }
                emit(ApiErrorResponse(it))
            }
            else -> emit(ApiErrorResponse(it))
        }
    }
    // The finish response closes the start emitted at the top, after whichever outcome was
    // handled.
    emit(FinishResponse())
}
