package com.jalnevik.brirolio.ui.wallet.vm

import account.CoinAccountManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.wallet.WithdrawBean
import com.jalnevik.brirolio.bean.wallet.WithdrawInfoBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.FinishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.StartResponse
import com.jalnevik.brirolio.model.network.retrofit.response.TicketIdApiResponse
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import org.json.JSONException

class WithdrawViewModel : BaseWalletViewModel() {

    private val feeInfoLive: MutableLiveData<String> = MutableLiveData()

    private var ticketId: String? = null

    fun requestWithdrawFee(type: String, coin: String, network: String, amount: String, address: String) {
        viewModelScope.launch {
            // Only the exact value "EXCHANGE" uses the exchange fee endpoint; any other type uses
            // the OTC one.
            val result = if ("EXCHANGE" == type) {
                RetrofitClient.getInstanceLazy().request {
                    getWithdrawFeeByExchange(coin, network, amount, address)
                }
            } else {
                RetrofitClient.getInstanceLazy().request {
                    getWithdrawFeeByOtc(coin, network, amount, address)
                }
            }
            // A null result leaves the fee unchanged, and nothing is logged.
            result?.onSuccess {
                feeInfoLive.setValue(it.fee)
            }?.onFailure {
                Logger.e("cc-wallet", it.stackTraceToString())
            }
        }
    }

    fun requestWithdrawBioFlow(
        coin: String,
        network: String,
        address: String,
        amount: String,
        fee: String,
        memo: String,
        password: String,
        code: String,
        remark: String
    ): Flow<BaseResponse<WithdrawBean>> = flow {
        emit(StartResponse())
        // Recorded before the request goes out; the API and HTTP failure branches clear it again.
        CoinAccountManager.getInstance().lastWithdrawInfo = WithdrawInfoBean(
            coin, network, address, System.currentTimeMillis()
        )
        // Check ticket id
        val withdrawResult = if (ticketId.isNullOrEmpty()) {
            // No cached ticket id: fetch one first, then withdraw with it
            try {
                val result = RetrofitClient.getInstanceLazy().getApiService().getTicketId()
                if (!result.success) {
                    throw ApiResponseException(result)
                }
                // Cached before withdrawing, so a later attempt reuses this ticket if the
                // withdrawal fails without returning a new one.
                ticketId = result.data!!.ticket_id
                withdraw(
                    coin, address, amount, fee, result.data!!.ticket_id!!,
                    memo, network, password, code, remark
                )
            } catch (e: Throwable) {
                // Any failure while fetching the ticket is folded into the same Result, so the
                // failure handling below covers it too.
                Result.failure(e)
            }
        } else {
            withdraw(
                coin, address, amount, fee, ticketId!!,
                memo, network, password, code, remark
            )
        }
        withdrawResult?.onSuccess {
            emit(ApiSuccessResponse(it.data))
            // Each successful withdrawal returns the ticket to use next, replacing the cached one.
            ticketId = it.ticket_id!!
        }?.onFailure { error ->
            when (error) {
                is ApiResponseException -> {
                    emit(ApiFailedResponse(error.code, error.message ?: "", null))
                    CoinAccountManager.getInstance().lastWithdrawInfo = null
                    (error.originalResponse as TicketIdApiResponse<*>).ticket_id?.let {
                        ticketId = it
                    }
                }
                is CCHttpException -> {
                    CoinAccountManager.getInstance().lastWithdrawInfo = null
                    val jsonObject = error.json
                    // HTTP errors can carry the next ticket in their JSON body; the cached ticket
                    // is kept if the body lacks it or it cannot be read.
                    if (jsonObject != null && jsonObject.has("ticket_id")) {
                        try {
                            ticketId = jsonObject.getString("ticket_id")
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }
                    }
                    emit(ApiErrorResponse(error))
                }
                else -> emit(ApiErrorResponse(error))
            }
        }
        // Closes every run, after the success or failure response has been emitted.
        emit(FinishResponse())
    }

    private suspend fun withdraw(
        coin: String,
        address: String,
        amount: String,
        fee: String,
        ticketId: String,
        memo: String,
        network: String,
        password: String,
        code: String,
        remark: String
    ): Result<TicketIdApiResponse<WithdrawBean>>? = runCatching {
        val response = RetrofitClient.getInstanceLazy().getApiService().withdraw(
            coin, network, address, amount, fee, ticketId,
            memo, password, code, remark
        )
        if (!response.success) {
            // Turns a non-success body into an exception so the caller handles it in the
            // ApiResponseException branch.
            throw ApiResponseException(response)
        }
        response
    }
}
