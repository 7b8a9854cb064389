/*
 * Declares the app's backend calls as Retrofit methods in three shapes. Suspend functions return
 * ApiResponse or TicketIdApiResponse and throw on transport or non-2xx HTTP failure. Other methods
 * return an RxJava Single of Response for the Java callbacks, and raw Call<ResponseBody> downloads
 * must be executed and closed by the caller. Form-encoded methods map Kotlin parameters to field
 * keys, and Retrofit omits any field whose value is null, so nullable parameters mark optional
 * fields. Field keys differ between endpoints even where the Kotlin parameter is cryptoCurrency:
 * some send currency, others crypto_currency. Paged calls send pageSize as limit and page as
 * offset, unchanged.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import com.jalnevik.brirolio.bean.exchange.ExchangeCategory
import com.jalnevik.brirolio.bean.other.PopImageBean
import com.jalnevik.brirolio.bean.exchange.SimpleTicker
import com.jalnevik.brirolio.bean.kyc.KycStateResponseWrapper
import com.jalnevik.brirolio.bean.kyc.KycTaskStateResponse
import com.jalnevik.brirolio.bean.otc.order.OrderCancelReason
import com.jalnevik.brirolio.bean.user.kyc.KycLevelThresholdBean
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.bean.wallet.TicketIdBean
import com.jalnevik.brirolio.bean.wallet.WithdrawBean
import com.jalnevik.brirolio.bean.wallet.margin.BorrowDetailBean
import com.jalnevik.brirolio.bean.wallet.margin.MarginSubAssetAvailableBean
import com.jalnevik.brirolio.bean.wallet.margin.RepayDetailBean
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.TicketIdApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.exchange.WebSocketTokenResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdDetailResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.GiftCardTagListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.MyAdvertiserResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.PaymentProviderListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.others.RongMessagePublishResponse
import com.jalnevik.brirolio.model.network.retrofit.response.settings.KycFaceWayResponse
import com.jalnevik.brirolio.model.network.retrofit.response.user.FaceChallengeResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.TransactionOutgoingResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawFeeInfoResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawFeeResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawLimitInfo
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.DepositAddressesResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.LoanListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.TransactionIncomingResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.TransactionListResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.TransferHistoryResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawAddressResponse
import java.math.BigDecimal
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Path

/**
 * The calls that RetrofitClient.request{} and the screens make on the app's own backend:
 * suspend functions for coroutine callers, Singles and Calls for the Java ones.
 * Header "X-CodeInputDesc"/"X-FaceChallengeDesc" carry the string resource that the 2FA or face
 * dialog shows when the server asks for it; "X-CodeSendAuto" sends the code without a tap.
 */
interface ApiService {
    /** The popups assigned to one business event (e.g. "FIRST_OTC_TRADE"), in the given language. */
    @GET("w/wrapper/assign_popup_config")
    suspend fun getAssignPopsConfig(
        @Query("lang") language: String,
        @Query("business_type") businessType: String
    ): ApiResponse<List<PopImageBean>>

    // Exchange favourites of a signed-in user
    @GET("exchange/favorite/list")
    suspend fun getFavorites(): ApiResponse<List<SimpleTicker>>

    @FormUrlEncoded
    @POST("exchange/favorite/add_all")
    suspend fun addFavorites(@Field("symbols") symbols: List<String>): ApiResponse<Unit>

    /**
     * Single-symbol counterpart of addFavorites, posting to its own endpoint.
     */
    @FormUrlEncoded
    @POST("exchange/favorite/add")
    suspend fun addFavorite(@Field("symbol") symbol: String): ApiResponse<Unit>

    /**
     * Removes by the same symbol key that addFavorite sends; no batch delete is declared alongside
     * it.
     */
    @FormUrlEncoded
    @POST("exchange/favorite/delete")
    suspend fun deleteFavorite(@Field("symbol") symbol: String): ApiResponse<Unit>

    /**
     * Plain GET with no query parameters; the reply is parsed into SimpleTicker items, like
     * getFavorites.
     */
    @GET("exchange/favorite/recommend")
    suspend fun getRecommendFavorites(): ApiResponse<List<SimpleTicker>>

    /**
     * GET with no parameters; the list is parsed into ExchangeCategory items.
     */
    @GET("exchange/home/category")
    suspend fun getHomeExchangeCategory(): ApiResponse<List<ExchangeCategory>>

    // Token of the margin websocket
    @POST("exchange/websocket/token")
    suspend fun getWebSocketToken(): ApiResponse<WebSocketTokenResponse>

    // KYC
    @POST("v1/kyc/status")
    suspend fun getKycStateV1(): ApiResponse<KycStateResponseWrapper>

    /**
     * POST with no body parts; it returns the review-task state rather than the status wrapper of
     * getKycStateV1.
     */
    @POST("kyc/review_task/query")
    suspend fun getKycTaskState(): ApiResponse<KycTaskStateResponse>

    /**
     * Single-based for Java callers: the data handed to onSuccess or onResult is the whole
     * threshold list.
     */
    @POST("v2/user/kyc_level_threshold/get")
    fun getKycLevelThreshold(): Single<Response<List<KycLevelThresholdBean>>>

    /**
     * A null countryCode drops the country_code field, so the form is sent empty.
     */
    @FormUrlEncoded
    @POST("kyc/liveness/type")
    fun getKycFaceWay(@Field("country_code") countryCode: String?): Single<Response<KycFaceWayResponse>>

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it as given,
     * so this call can carry content that is neither form fields nor a converted object.
     */
    @POST("kyc/face_challenge")
    fun faceChallenge(@Body body: RequestBody): Single<Response<FaceChallengeResponse>>

    // Sign-in with a third-party account
    @FormUrlEncoded
    @POST("user/link_account")
    suspend fun linkAccount(@Field("id_token") idToken: String): ApiResponse<Unit>

    // OTC
    @POST("v2/advertisement/{id}")
    suspend fun getAdvertisement(@Path("id") id: String?): ApiResponse<AdDetailResponse>

    /**
     * userId is URL-encoded into the path, so a value holding a slash cannot change the route; the
     * filters go as form fields and all are non-null here.
     */
    @FormUrlEncoded
    @POST("v2/user/{user_id}/advertisements")
    suspend fun getUserAdvertisements(
        @Path("user_id") userId: String,
        @Field("limit") limit: Int,
        @Field("offset") offset: Int,
        @Field("status") status: String,
        @Field("advertisement_type") advertisementType: String,
    ): ApiResponse<MyAdvertiserResponse>

    /**
     * No parameters; the Single emits the whole payment-type list in one Response.
     */
    @POST("otc/payment_type")
    fun getPaymentProviderList(): Single<Response<PaymentProviderListResponse>>

    /**
     * No parameters or paging; all tags arrive in one Response.
     */
    @POST("gift_card_tag/list")
    fun getGiftCardTagList(): Single<Response<GiftCardTagListResponse>>

    /** The reasons a buyer may give when cancelling an order (OrderDetailActivity). */
    @GET("trade/cancel-reason")
    fun getCancelReasons(): Single<Response<List<OrderCancelReason>>>

    /**
     * Each map entry becomes one form pair; Retrofit throws IllegalArgumentException on a null key
     * or value, which Map<String, String> already rules out for Kotlin callers.
     */
    @FormUrlEncoded
    @POST("rongcloud/message/private/publish")
    suspend fun publishRongPrivateMessage(@FieldMap params: Map<String, String>): ApiResponse<RongMessagePublishResponse>

    /**
     * Group counterpart of the private publish, with the same map-to-form encoding and reply type.
     */
    @FormUrlEncoded
    @POST("rongcloud/message/group/publish")
    suspend fun publishRongGroupMessage(@FieldMap params: Map<String, String>): ApiResponse<RongMessagePublishResponse>

    // Config files
    @GET("conf/dynamic/config.json.zip")
    fun downloadDynamicConfig(): Call<ResponseBody>

    @GET("conf/universal/country_list.csv.zip")
    fun downloadCountryList(): Call<ResponseBody>

    // Wallet
    @FormUrlEncoded
    @POST("otc/account/list")
    suspend fun getOtcAssetList(@Field("currency") currency: String? = null): ApiResponse<AssetListResponse<AssetItemBean>>

    /**
     * Takes no fields; the reply is parsed as TicketIdBean.
     */
    @POST("ticket/id")
    suspend fun getTicketId(): ApiResponse<TicketIdBean>

    /**
     * A null tokenType omits token_type, leaving crypto_currency as the only field.
     */
    @FormUrlEncoded
    @POST("v1/wallet/withdraw/fee")
    suspend fun getWithdrawFeeInfo(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
    ): ApiResponse<WithdrawFeeInfoResponse>

    /**
     * Keys the coin as currency; quantity, address and token_type are each left out when null.
     */
    @FormUrlEncoded
    @POST("exchange/wallet/withdraw/fee")
    suspend fun getWithdrawFeeByExchange(
        @Field("currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
        @Field("quantity") quantity: String?,
        @Field("address") address: String?,
    ): ApiResponse<WithdrawFeeResponse>

    /**
     * OTC twin of getWithdrawFeeByExchange with identical keys, currency included; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("otc/wallet/withdraw/fee")
    suspend fun getWithdrawFeeByOtc(
        @Field("currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
        @Field("quantity") quantity: String?,
        @Field("address") address: String?,
    ): ApiResponse<WithdrawFeeResponse>

    /**
     * Overloaded with the password form of withdrawByExchange on the same path. Kotlin picks by
     * argument count and types, so a call ending in Int, Boolean, Int resolves here. The three
     * headers are not form fields, and X-CodeSendAuto goes out as the text true or false.
     */
    @FormUrlEncoded
    @POST("v1/exchange/wallet/withdraw")
    suspend fun withdrawByExchange(
        @Field("currency") cryptoCurrency: String,
        @Field("quantity") quantity: String,
        @Field("address") address: String,
        @Field("memo") memo: String?,
        @Field("fee") fee: String,
        @Field("token_type") tokenType: String,
        @Field("nonce") nonce: String,
        @Field("token") token: String,
        @Header("X-CodeInputDesc") descResId: Int,
        @Header("X-CodeSendAuto") sendAuto: Boolean,
        @Header("X-FaceChallengeDesc") faceDescResId: Int,
    ): TicketIdApiResponse<WithdrawBean>

    /**
     * Same fields and headers as the nonce-and-token withdrawByExchange, but the coin key is
     * crypto_currency. Its path v3/wallet/withdraw is shared with withdraw and the other
     * withdrawByOtc overloads.
     */
    @FormUrlEncoded
    @POST("v3/wallet/withdraw")
    suspend fun withdrawByOtc(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("quantity") quantity: String,
        @Field("address") address: String,
        @Field("memo") memo: String?,
        @Field("fee") fee: String,
        @Field("token_type") tokenType: String,
        @Field("nonce") nonce: String,
        @Field("token") token: String,
        @Header("X-CodeInputDesc") descResId: Int,
        @Header("X-CodeSendAuto") sendAuto: Boolean,
        @Header("X-FaceChallengeDesc") faceDescResId: Int,
    ): TicketIdApiResponse<WithdrawBean>

    /**
     * Sends whichever of fee, password, code and memo are non-null; remark travels under the key
     * message, not remark.
     */
    @FormUrlEncoded
    @POST("v3/wallet/withdraw")
    suspend fun withdraw(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
        @Field("address") address: String,
        @Field("quantity") quantity: String,
        @Field("fee") fee: String?,
        @Field("ticket_id") ticketId: String,
        @Field("memo") memo: String?,
        @Field("password") password: String?,
        @Field("code") code: String?,
        @Field("message") remark: String?,
    ): TicketIdApiResponse<WithdrawBean>

    /**
     * pageSize becomes limit and page becomes offset as passed, e.g. page 3 sends offset=3, so the
     * caller must pass the value the endpoint expects as an offset.
     */
    @FormUrlEncoded
    @POST("v1/transaction/outgoing")
    suspend fun getOtcOutgoingTransaction(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
    ): ApiResponse<TransactionOutgoingResponse>

    /**
     * Exchange twin of getOtcOutgoingTransaction that keys the coin as currency; paging maps the
     * same way.
     */
    @FormUrlEncoded
    @POST("exchange/transaction/outgoing")
    suspend fun getExchangeOutgoingTransaction(
        @Field("currency") cryptoCurrency: String,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
    ): ApiResponse<TransactionOutgoingResponse>

    /**
     * The reply is a list of limit entries rather than one object; token_type is dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("wallet/withdraw/limit/info")
    suspend fun getOtcWithdrawLimitInfo(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
    ): ApiResponse<List<WithdrawLimitInfo>>

    /**
     * Although it is an exchange call, it keys the coin as crypto_currency, like the OTC version.
     */
    @FormUrlEncoded
    @POST("exchange/wallet/withdraw/limit/info")
    suspend fun getExchangeWithdrawLimitInfo(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
    ): ApiResponse<List<WithdrawLimitInfo>>

    // Margin
    @FormUrlEncoded
    @POST("exchange/margin/borrow/detail")
    suspend fun getMarginBorrowDetail(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("symbol") symbol: String,
    ): ApiResponse<BorrowDetailBean>

    /**
     * The caller supplies client_order_id, since this interface generates none; the reply carries
     * no data (Unit).
     */
    @FormUrlEncoded
    @POST("exchange/margin/crypto_currency/borrow")
    suspend fun marginBorrow(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("symbol") symbol: String,
        @Field("quantity") quantity: String,
        @Field("client_order_id") clientOrderId: String,
    ): ApiResponse<Unit>

    /**
     * borrowId is optional, and null leaves borrow_id out of the form.
     */
    @FormUrlEncoded
    @POST("exchange/margin/repay/detail")
    suspend fun getMarginRepayDetail(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("symbol") symbol: String,
        @Field("borrow_id") borrowId: String?,
    ): ApiResponse<RepayDetailBean>

    /**
     * Same keys as getMarginRepayDetail plus quantity; a null borrowId omits borrow_id.
     */
    @FormUrlEncoded
    @POST("exchange/margin/crypto_currency/repay")
    suspend fun marginRepayment(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("symbol") symbol: String,
        @Field("quantity") quantity: String,
        @Field("borrow_id") borrowId: String?,
    ): ApiResponse<Unit>

    /**
     * Both fields are required; the reply is parsed as MarginSubAssetAvailableBean.
     */
    @FormUrlEncoded
    @POST("exchange/margin/account/available")
    suspend fun getMarginAssetAvailable(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("symbol") symbol: String,
    ): ApiResponse<MarginSubAssetAvailableBean>

    /**
     * fromSymbol and toSymbol are omitted when null, so with both null only crypto_currency,
     * quantity and type are sent.
     */
    @FormUrlEncoded
    @POST("account/asset/transfer")
    suspend fun walletAssetTransfer(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("quantity") quantity: String,
        @Field("type") transferType: String,
        @Field("from_symbol") fromSymbol: String?,
        @Field("to_symbol") toSymbol: String?,
    ): ApiResponse<Unit>

    // Wallet: withdraw (password and biometric forms), deposit, records, address book, loans
    @FormUrlEncoded
    @POST("wallet/withdraw/available")
    suspend fun queryWithdrawAvailable(
        @Field("type") assetType: String,
        @Field("address") address: String,
        @Field("token_type") tokenType: String?,
        @Field("tag") tag: String?,
        @Field("crypto_currency") cryptoCurrency: String,
    ): ApiResponse<BigDecimal>

    /**
     * Password form of withdrawByExchange on the same path as the nonce overload: tag replaces
     * memo, remark goes as message, and a null ticketId drops ticket_id.
     */
    @FormUrlEncoded
    @POST("v1/exchange/wallet/withdraw")
    suspend fun withdrawByExchange(
        @Field("address") address: String,
        @Field("token_type") tokenType: String?,
        @Field("tag") tag: String?,
        @Field("currency") cryptoCurrency: String,
        @Field("quantity") quantity: String,
        @Field("message") remark: String,
        @Field("password") password: String,
        @Field("ticket_id") ticketId: String?,
    ): TicketIdApiResponse<WithdrawBean>

    /**
     * Same field set as the exchange password form, except that the coin key is crypto_currency.
     */
    @FormUrlEncoded
    @POST("v3/wallet/withdraw")
    suspend fun withdrawByOtc(
        @Field("address") address: String,
        @Field("token_type") tokenType: String?,
        @Field("tag") tag: String?,
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("quantity") quantity: String,
        @Field("message") remark: String,
        @Field("password") password: String,
        @Field("ticket_id") ticketId: String?,
    ): TicketIdApiResponse<WithdrawBean>

    /**
     * identifier and sign take the place of password; the other fields match the password form of
     * withdrawByExchange.
     */
    @FormUrlEncoded
    @POST("v1/exchange/wallet/withdraw")
    suspend fun withdrawByExchangeFromBio(
        @Field("address") address: String,
        @Field("token_type") tokenType: String?,
        @Field("tag") tag: String?,
        @Field("currency") cryptoCurrency: String,
        @Field("quantity") quantity: String,
        @Field("message") remark: String,
        @Field("ticket_id") ticketId: String?,
        @Field("identifier") identifier: String,
        @Field("sign") signData: String,
    ): TicketIdApiResponse<WithdrawBean>

    /**
     * Matches withdrawByExchangeFromBio, but keys the coin as crypto_currency and posts to
     * v3/wallet/withdraw.
     */
    @FormUrlEncoded
    @POST("v3/wallet/withdraw")
    suspend fun withdrawByOtcFromBio(
        @Field("address") address: String,
        @Field("token_type") tokenType: String?,
        @Field("tag") tag: String?,
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("quantity") quantity: String,
        @Field("message") remark: String,
        @Field("ticket_id") ticketId: String?,
        @Field("identifier") identifier: String,
        @Field("sign") signData: String,
    ): TicketIdApiResponse<WithdrawBean>

    /**
     * The transaction id goes as the field id here, while the exchange cancel sends it as
     * transfer_id.
     */
    @FormUrlEncoded
    @POST("v1/transaction/outgoing/cancel")
    suspend fun cancelOtcOutgoingTransaction(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
        @Field("id") transactionId: String,
    ): ApiResponse<Unit>

    /**
     * Keys the coin as currency and the id as transfer_id, unlike the OTC cancel.
     */
    @FormUrlEncoded
    @POST("exchange/transaction/outgoing/cancel")
    suspend fun cancelExchangeOutgoingTransaction(
        @Field("currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
        @Field("transfer_id") transactionId: String,
    ): ApiResponse<Unit>

    /**
     * Paged, unlike getExchangeDepositAddress, which sends no limit or offset.
     */
    @FormUrlEncoded
    @POST("v1/wallet/deposit_addresses")
    suspend fun getDepositAddresses(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
    ): ApiResponse<DepositAddressesResponse>

    /**
     * Unpaged request with the coin keyed as currency.
     */
    @FormUrlEncoded
    @POST("exchange/wallet/deposit_addresses")
    suspend fun getExchangeDepositAddress(
        @Field("currency") cryptoCurrency: String,
        @Field("token_type") tokenType: String?,
    ): ApiResponse<DepositAddressesResponse>

    /**
     * Paging maps pageSize to limit and page to offset unchanged, as in the outgoing call.
     */
    @FormUrlEncoded
    @POST("v1/transaction/incoming")
    suspend fun getOtcIncomingTransaction(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
    ): ApiResponse<TransactionIncomingResponse>

    /**
     * Exchange twin of getOtcIncomingTransaction with the coin keyed as currency.
     */
    @FormUrlEncoded
    @POST("exchange/transaction/incoming")
    suspend fun getExchangeIncomingTransaction(
        @Field("currency") cryptoCurrency: String,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
    ): ApiResponse<TransactionIncomingResponse>

    /**
     * A null cryptoCurrency omits crypto_currency, so only type and paging are sent.
     */
    @FormUrlEncoded
    @POST("v1/transfer/history")
    suspend fun getTransferHistory(
        @Field("crypto_currency") cryptoCurrency: String?,
        @Field("type") type: String,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
    ): ApiResponse<TransferHistoryResponse>

    /**
     * All fields are required; paging maps as in the other lists.
     */
    @FormUrlEncoded
    @POST("v1/wallet/withdraw_addresses")
    suspend fun getWithdrawAddresses(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
    ): ApiResponse<WithdrawAddressResponse>

    /**
     * Identifies the entry by address plus the optional token_type, tag and memo, each omitted
     * when null, and always sends payment_password.
     */
    @FormUrlEncoded
    @POST("v1/withdraw_address/delete")
    suspend fun deleteWithdrawAddress(
        @Field("address") address: String,
        @Field("token_type") tokenType: String?,
        @Field("tag") tag: String?,
        @Field("memo") memo: String?,
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("payment_password") paymentPassword: String,
    ): ApiResponse<Unit>

    /**
     * No coin field is sent, only status and paging.
     */
    @FormUrlEncoded
    @POST("exchange/margin/loan/list")
    suspend fun getLoanList(
        @Field("status") status: String,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
    ): ApiResponse<LoanListResponse>

    /**
     * Response<Any> leaves the data untyped, so a caller that needs it must cast; remark, tag,
     * memo and token_type are omitted when null.
     */
    @FormUrlEncoded
    @POST("v2/withdraw_address/create")
    fun addWithdrawAddress(
        @Field("address") address: String,
        @Field("token_type") tokenType: String?,
        @Field("tag") tag: String?,
        @Field("memo") memo: String?,
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("remark") remark: String?,
        @Field("payment_password") paymentPassword: String,
    ): Single<Response<Any>>

    /**
     * from and to are Longs sent as decimal text; a null cryptoCurrency or type omits that filter.
     */
    @FormUrlEncoded
    @POST("v2/transaction/list")
    fun getOtcTransactionList(
        @Field("crypto_currency") cryptoCurrency: String?,
        @Field("from") from: Long,
        @Field("to") to: Long,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
        @Field("type") type: String?,
    ): Single<Response<TransactionListResponse>>

    /**
     * Same fields as getOtcTransactionList, with the coin keyed as crypto_currency rather than
     * currency.
     */
    @FormUrlEncoded
    @POST("v1/exchange/account/asset/list")
    fun getExchangeTransactionList(
        @Field("crypto_currency") cryptoCurrency: String?,
        @Field("from") from: Long,
        @Field("to") to: Long,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
        @Field("type") type: String?,
    ): Single<Response<TransactionListResponse>>

    /**
     * Same field set and reply type as the OTC and exchange transaction lists.
     */
    @FormUrlEncoded
    @POST("exchange/margin/asset/list")
    fun getMarginTransactionList(
        @Field("crypto_currency") cryptoCurrency: String?,
        @Field("from") from: Long,
        @Field("to") to: Long,
        @Field("limit") pageSize: Int,
        @Field("offset") page: Int,
        @Field("type") type: String?,
    ): Single<Response<TransactionListResponse>>
}
