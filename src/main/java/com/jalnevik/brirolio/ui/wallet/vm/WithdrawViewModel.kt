/*
 * Backs the withdrawal screen: it loads the withdrawable balance, per-network limits and fees, the
 * crypto price and the outgoing transaction list into LiveData, and it submits withdrawals. Each
 * request picks the exchange or OTC endpoint from an asset type string equal to "EXCHANGE" or not.
 * All withdraw calls share one ticket id: it is read from CoinAccountManager at construction, sent
 * with each withdrawal, and replaced by any ticket id the server returns, on success or on
 * failure. Limit and fee answers are cached in maps keyed by token type; every successful
 * withdrawal clears the limit cache so the next request asks the server again.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import account.CoinAccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnevik.brirolio.bean.wallet.OutGoingBean
import com.jalnevik.brirolio.bean.wallet.WithdrawBean
import com.jalnevik.brirolio.bean.wallet.WithdrawFeeInfoBean
import com.jalnevik.brirolio.bean.wallet.WithdrawInfoBean
import com.jalnevik.brirolio.lib.utils.logger.Logger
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
import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawLimitInfo
import com.jalnevik.brirolio.model.repository.otc.OtcMarketRepository
import java.math.BigDecimal
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * @description : 提币
 *
 */
class WithdrawViewModel(
    private val _otcMarketRepository: OtcMarketRepository
) : BaseWalletViewModel() {

    private val _balance = MutableLiveData<BigDecimal>()
    val balance: LiveData<BigDecimal> = _balance

    /**
     * Holds the limit currently shown; it is reset to null while a fresh limit request is running,
     * so observers see an empty state until the answer arrives.
     */
    private val _withdrawLimitInfo = MutableLiveData<WithdrawLimitInfo>()
    val limitInfo: LiveData<WithdrawLimitInfo> = _withdrawLimitInfo
    /**
     * Cache of limit answers keyed by the token type the server reports, filled by
     * requestWithdrawLimitInfo and emptied after each successful withdrawal.
     */
    internal val limitInfoMap = HashMap<String, WithdrawLimitInfo>()

    internal val _outgoingList = MutableLiveData<List<OutGoingBean>>()
    val outgoingList: LiveData<List<OutGoingBean>> = _outgoingList
    private val _cryptoPrice = MutableLiveData<CryptoCurrencyPriceResponse>()
    val cryptoPrice: LiveData<CryptoCurrencyPriceResponse>
        get() = _cryptoPrice


    internal val _feeInfo = MutableLiveData<WithdrawFeeInfoBean>()
    val feeInfo: LiveData<WithdrawFeeInfoBean> = _feeInfo
    /**
     * Cache of fee answers keyed by token type; fetchFeeInfo only adds an entry when the token
     * type is non-null, so requests without a network always go to the server.
     */
    internal val feeInfoMap = HashMap<String, WithdrawFeeInfoBean>()

    /**
     * pageSize and currentPage are sent as-is by fetchOutgoingList; currentPage starts at
     * START_PAGE, so the first request asks for page 0.
     */
    internal var pageSize = 20
    internal var currentPage = START_PAGE
    /**
     * Current withdrawal ticket; null or empty means requestWithdrawBioFlow must fetch a new one
     * before withdrawing.
     */
    internal var ticketId: String? = null

    init {
        // Restores the stored ticket only when isAvailable() accepts it; otherwise ticketId stays
        // null.
        CoinAccountManager.getInstance().getWithdrawTicketId().let {
            if (it.isAvailable()) {
                ticketId = it.ticket_id
            }
        }
    }

    /**
     * Keeps the in-memory field and the stored copy in CoinAccountManager in step, so a new
     * ViewModel picks up the latest ticket in its init block.
     */
    private fun saveTicketId(ticketId: String) {
        this.ticketId = ticketId
        CoinAccountManager.getInstance().setWithdrawTicketId(ticketId)
    }

    fun prepareWithdraw(
        address: String,
        cryptoCurrency: String,
        assetType: String,
        tag: String?,
        tokenType: String?,
    ) {
        // Posts the withdrawable amount on success; a failed or null result leaves balance
        // unchanged and is not reported.
        viewModelScope.launch {
            RetrofitClient.instance.request {
                queryWithdrawAvailable(assetType, address, tokenType, tag, cryptoCurrency)
            }?.onSuccess { available ->
                _balance.value = available
            }
        }
    }



    fun withdrawWithPassword(
        address: String,
        quantity: String,
        cryptoCurrency: String,
        remark: String,
        password: String,
        assetType: String,
        tag: String?,
        tokenType: String?,
    ): Flow<BaseResponse<WithdrawBean>> = flow {
        // getOrThrow rethrows a failed request into the collector of the flow; a null result ends
        // the flow without emitting anything.
        val response = withdrawOtc(
            address,
            quantity,
            cryptoCurrency,
            remark,
            password,
            ticketId,
            assetType,
            tag,
            tokenType,
        )?.getOrThrow() ?: return@flow
        // A returned ticket id replaces the stored one before the response is emitted, so a
        // withdrawal made straight after uses the new ticket.
        response.ticket_id?.let { saveTicketId(it) }
        // The withdrawal adds to the day's use, so the kept limits are asked again next time.
        limitInfoMap.clear()
        emit(response)
    }


    fun withdrawWithSignature(
        address: String,
        quantity: String,
        cryptoCurrency: String,
        remark: String,
        assetType: String,
        tag: String?,
        tokenType: String?,
        identifier: String,
        signData: String,
    ): Flow<BaseResponse<WithdrawBean>> = flow {
        // Same path as withdrawWithPassword, but the request proves the user with identifier and
        // signData instead of a password.
        val response = withdrawExchange(
            address,
            quantity,
            cryptoCurrency,
            remark,
            ticketId,
            assetType,
            tag,
            tokenType,
            identifier,
            signData,
        )?.getOrThrow() ?: return@flow
        response.ticket_id?.let { saveTicketId(it) }
        // The withdrawal adds to the day's use, so the kept limits are asked again next time.
        limitInfoMap.clear()
        emit(response)
    }

    fun requestWithdrawLimitInfo(cryptoCurrency: String, assetType: String, tokenType: String?) {
        viewModelScope.launch {
            // A cached entry is shown at once and the coroutine returns, so no request is made;
            // for example, a second call for the same token type after an earlier success reuses
            // that answer.
            limitInfoMap[tokenType]?.let { info ->
                _withdrawLimitInfo.value = info
                return@launch
            }
            _withdrawLimitInfo.value = null

            val result = if ("EXCHANGE" != assetType) {
                RetrofitClient.instance.request {
                    getOtcWithdrawLimitInfo(cryptoCurrency, tokenType)
                }
            } else {
                RetrofitClient.instance.request {
                    getExchangeWithdrawLimitInfo(cryptoCurrency, tokenType)
                }
            }
            // Only the first element of the returned list is used and cached under its own
            // token_type; an empty list posts nothing, so limitInfo stays null.
            result?.onSuccess { response ->
                response.firstOrNull()?.let { info ->
                    limitInfoMap[info.token_type] = info
                    _withdrawLimitInfo.value = info
                }
            }?.onFailure {
                Logger.e("cc-wallet", it.stackTraceToString())
            }
        }
    }


    fun queryCurrencyPrice(cryptoCurrency: String, currency: String) {
        viewModelScope.launch {
            // runCatching drops any failure, so on error cryptoPrice keeps its previous value or
            // stays unset.
            runCatching {
                val cryptoPrice =
                    _otcMarketRepository.getCryptoPrice(currency, cryptoCurrency)
                _cryptoPrice.value = cryptoPrice
            }
        }

    }

    fun fetchFeeInfo(cryptoCurrency: String, tokenType: String?) {
        viewModelScope.launch {
            // A cache hit posts the stored fee and returns without a request.
            feeInfoMap[tokenType]?.let { info ->
                _feeInfo.value = info
                return@launch
            }
            RetrofitClient.instance.request {
                getWithdrawFeeInfo(cryptoCurrency, tokenType)
            }?.onSuccess { response -> val info = response.withdraw_fee_infos.first { it.crypto_currency == cryptoCurrency }
                if (tokenType != null) {
                    feeInfoMap[tokenType] = info
                }
                _feeInfo.value = info
            }
        }
    }

    fun fetchOutgoingList(assetType: String, cryptoCurrency: String) {
        viewModelScope.launch {
            RetrofitClient.instance.request {
                // The whole list is replaced with the page asked for, not appended to.
                if ("EXCHANGE" == assetType) getExchangeOutgoingTransaction(cryptoCurrency, pageSize, currentPage) else getOtcOutgoingTransaction(cryptoCurrency, pageSize, currentPage)
            }?.onSuccess { list ->
                _outgoingList.value = list.transactions
            }
        }
    }

    companion object {
        /**
         * START_PAGE is the starting value of currentPage.
         */
        const val START_PAGE = 0
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 1
    }

    /**
     * Password-based withdrawal: sends the password, which the parameter name calls
     * encryptPassword, and the ticket to the exchange or OTC endpoint chosen by assetType.
     */
    private suspend fun withdrawOtc(
        address: String,
        quantity: String,
        cryptoCurrency: String,
        remark: String,
        encryptPassword: String,
        ticketId: String?,
        assetType: String,
        tag: String?,
        tokenType: String?,
    ): Result<TicketIdApiResponse<WithdrawBean>>? {
        return if ("EXCHANGE" == assetType) {
            RetrofitClient.instance.requestToResponse {
                withdrawByExchange(
                    address,
                    tokenType,
                    tag,
                    cryptoCurrency,
                    quantity,
                    remark,
                    encryptPassword,
                    ticketId,
                )
            }
        } else {
            RetrofitClient.instance.requestToResponse {
                withdrawByOtc(
                    address,
                    tokenType,
                    tag,
                    cryptoCurrency,
                    quantity,
                    remark,
                    encryptPassword,
                    ticketId
                )
            }
        }
    }

    /**
     * Signature-based counterpart of withdrawOtc, choosing the exchange or OTC bio endpoint by
     * assetType.
     */
    private suspend fun withdrawExchange(
        address: String,
        quantity: String,
        cryptoCurrency: String,
        remark: String,
        ticketId: String?,
        assetType: String,
        tag: String?,
        tokenType: String?,
        identifier: String,
        signData: String,
    ): Result<TicketIdApiResponse<WithdrawBean>>? {
        return if ("EXCHANGE" == assetType) {
            RetrofitClient.instance.requestToResponse {
                withdrawByExchangeFromBio(
                    address,
                    tokenType,
                    tag,
                    cryptoCurrency,
                    quantity,
                    remark,
                    ticketId,
                    identifier,
                    signData,
                )
            }
        } else {
            RetrofitClient.instance.requestToResponse {
                withdrawByOtcFromBio(
                    address,
                    tokenType,
                    tag,
                    cryptoCurrency,
                    quantity,
                    remark,
                    ticketId, identifier, signData,
                )
            }
        }
    }


    private val feeInfoLive: MutableLiveData<String> = MutableLiveData()


    /**
     * Asks the server for the fee of a concrete amount and address, choosing the exchange or OTC
     * endpoint from type.
     */
    fun requestWithdrawFee(type: String, coin: String, network: String, amount: String, address: String) {
        viewModelScope.launch {
            val result = if ("EXCHANGE" == type) {
                RetrofitClient.instance.request {
                    getWithdrawFeeByExchange(coin, network, amount, address)
                }
            } else {
                RetrofitClient.instance.request {
                    getWithdrawFeeByOtc(coin, network, amount, address)
                }
            }
            result?.onSuccess {
                feeInfoLive.setValue(it.fee)
                // Builds a fee bean from the answer and tags it with the requested network,
                // replacing any fee shown by fetchFeeInfo; this answer is not put into feeInfoMap.
                _feeInfo.value = WithdrawFeeInfoBean().apply { crypto_currency = it.crypto_currency; token_type = network; fee = it.fee }
            }?.onFailure {
                Logger.e("cc-wallet", it.stackTraceToString())
            }
        }
    }

    /**
     * Emits StartResponse, then exactly one success, failure or error response, then
     * FinishResponse, so collectors can show and hide progress around the call.
     */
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
        // The last withdrawal is recorded before the request with the current time in
        // milliseconds; it is cleared again only on ApiResponseException or CCHttpException
        // failures.
        CoinAccountManager.getInstance().setLastWithdrawInfo(WithdrawInfoBean(
            coin, network, address, System.currentTimeMillis()
        ))
        // Check ticket id
        val withdrawResult = if (ticketId.isNullOrEmpty()) {
            // No cached ticket id: fetch one first, then withdraw with it
            try {
                // The fresh ticket is saved before the withdrawal is sent; an unsuccessful answer
                // becomes ApiResponseException, and the catch turns that or any other throwable
                // into a failed Result, which goes to the same failure handling as a failed
                // withdrawal.
                val result = RetrofitClient.instance.apiService.getTicketId()
                if (!result.success) {
                    throw ApiResponseException(result)
                }
                saveTicketId(result.data!!.ticket_id!!)
                withdraw(
                    coin, address, amount, fee, result.data!!.ticket_id!!,
                    memo, network, password, code, remark
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            withdraw(
                coin, address, amount, fee, ticketId!!,
                memo, network, password, code, remark
            )
        }
        // On success the limit cache is cleared, the response data is emitted, and only then is a
        // returned ticket id stored.
        withdrawResult?.onSuccess {
            // The withdrawal adds to the day's use, so the kept limits are asked again next time.
            limitInfoMap.clear()
            emit(ApiSuccessResponse(it.data!!))
            it.ticket_id?.let { id -> saveTicketId(id) }
        }?.onFailure { error ->
            when (error) {
                is ApiResponseException -> {
                    // The server's code and message are passed on, and a ticket id carried in the
                    // failed response still replaces the stored one, so the next attempt uses it.
                    emit(ApiFailedResponse(error.responseCode, error.message ?: "", null))
                    CoinAccountManager.getInstance().setLastWithdrawInfo(null)
                    (error.response as? TicketIdApiResponse<*>)?.ticket_id?.let {
                        saveTicketId(it)
                    }
                }
                is CCHttpException -> {
                    CoinAccountManager.getInstance().setLastWithdrawInfo(null)
                    // For an HTTP error the ticket id is read from the error JSON body; a
                    // malformed ticket_id value is only printed, and the error is emitted either
                    // way.
                    val jsonObject = error.errorJson()
                    if (jsonObject != null && jsonObject.has("ticket_id")) {
                        try {
                            saveTicketId(jsonObject.getString("ticket_id"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    emit(ApiErrorResponse(error))
                }
                else -> emit(ApiErrorResponse(error))
            }
        }
        emit(FinishResponse())
    }

    /**
     * runCatching turns both thrown network errors and unsuccessful responses into a failed
     * Result, so callers handle every failure through onFailure.
     */
    internal suspend fun withdraw(
        coin: String,
        address: String,
        amount: String,
        fee: String,
        ticketId: String,
        memo: String,
        network: String,
        password: String,
        code: String?,
        remark: String
    ): Result<TicketIdApiResponse<WithdrawBean>>? = runCatching {
        val response = RetrofitClient.instance.apiService.withdraw(
            coin, network, address, amount, fee, ticketId,
            memo, password, code, remark
        )
        if (!response.success) {
            // Wrapping the response in ApiResponseException keeps the server response, which
            // requestWithdrawBioFlow reads to recover the ticket id.
            throw ApiResponseException(response)
        }
        response
    }
}
