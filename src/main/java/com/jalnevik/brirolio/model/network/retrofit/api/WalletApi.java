/*
 * Declares the wallet HTTP endpoints as a Retrofit service interface; Retrofit turns each method
 * into one POST and delivers the parsed body, or an error, through an RxJava Single. The calls
 * cover account totals and asset lists for the OTC, exchange and margin accounts, deposit
 * addresses, saved withdrawal addresses, and fee and limit lookups. They also cover withdrawals
 * and their cancellation, transfer history, margin borrowing and repayment, and moves between
 * accounts. Both withdrawal calls take a ticket_id field and return a TicketIdResponse, and
 * getTicketId fetches a TicketIdBean documented for transfer and withdrawal use. The interface
 * itself holds no state.
 */
package com.jalnevik.brirolio.model.network.retrofit.api;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.bean.wallet.AssetItemBean;
import com.jalnevik.brirolio.bean.wallet.TicketIdBean;
import com.jalnevik.brirolio.bean.wallet.WithdrawBean;
import com.jalnevik.brirolio.bean.wallet.margin.BorrowDetailBean;
import com.jalnevik.brirolio.bean.wallet.margin.MarginSubAssetAvailableBean;
import com.jalnevik.brirolio.bean.wallet.margin.MarginSymbolAssetBean;
import com.jalnevik.brirolio.bean.wallet.margin.RepayDetailBean;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.TicketIdResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.margin.MarginWalletDetailResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.TradeListResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetTotalResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.DepositAddressesResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.LoanListResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.TransactionIncomingResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.TransactionOutgoingResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawAddressResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawFeeInfoResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawFeeResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.WithdrawLimitInfo;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WalletApi {

    /**
     * 获取用户在C2C账户的总资产
     */
    @POST("otc/asset/total")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Single<Response<AssetTotalResponse>> getOtcAssetTotal();

    /**
     * 获取用户在场外交易账户的数字钱包信息
     */
    @POST("otc/account/list")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Single<Response<AssetListResponse<AssetItemBean>>> getOtcAssetList();

    /**
     * 获取用户在币币账户的总资产
     */
    @Deprecated
    @POST("exchange/asset/total")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Single<Response<AssetTotalResponse>> getExchangeAssetTotal();

    /**
     * 获取用户在币币账户的数字钱包信息
     */
    @POST("exchange/account/list")
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Single<Response<AssetListResponse<AssetItemBean>>> getExchangeAssetList();

    /**
     * 获取用户全账户的总资产
     */
    @FormUrlEncoded
    @POST("account/asset/total")
    Single<Response<AssetTotalResponse>> getAccountTotal(
            @Field("type") String type
    );

    /**
     * 获取指定币种的充值地址
     */
    @FormUrlEncoded
    @POST("v1/wallet/deposit_addresses")
    Single<Response<DepositAddressesResponse>> getDepositAddresses(@Field("crypto_currency") String crypto,
                                                                   @Field("token_type") @Nullable String tokenType,
                                                                   @Field("limit") int pageSize,
                                                                   @Field("offset") int pageNo);

    /**
     * 获取指定币种的OTC账户资产明细列表
     */
    @FormUrlEncoded
    @POST("v2/transaction/list")
    Single<Response<TradeListResponse>> getOtcAssetDetailList(@Field("crypto_currency") String crypto,
                                                              @Field("from") long fromDate,
                                                              @Field("to") long endDate,
                                                              @Field("limit") int pageSize,
                                                              @Field("offset") int pageNo,
                                                              @Field("type") String type);

    /**
     * 获取指定币种的币币账户资产明细列表
     */
    @FormUrlEncoded
    @POST("v1/exchange/account/asset/list")
    Single<Response<TradeListResponse>> getExchangeAssetDetailList(@Field("crypto_currency") String crypto,
                                                                   @Field("from") long fromDate,
                                                                   @Field("to") long endDate,
                                                                   @Field("limit") int pageSize,
                                                                   @Field("offset") int pageNo,
                                                                   @Field("type") String type);

    /**
     * 提币时获取手续费信息，必传crypto、tokenType参数
     */
    @FormUrlEncoded
    @POST("v1/wallet/withdraw/fee")
    Single<Response<WithdrawFeeInfoResponse>> getWithdrawFeeInfo(@Field("crypto_currency") String crypto,
                                                                  @Field("token_type") String tokenType);

    /**
     * 获取常用提币地址列表
     */
    @FormUrlEncoded
    @POST("v1/wallet/withdraw_addresses")
    Single<Response<WithdrawAddressResponse>> getCommonlyUsedWithdrawAddressList(@Field("crypto_currency") String crypto,
                                                                                 @Field("limit") int pageSize,
                                                                                 @Field("offset") int pageNo);

    /**
     * 增加常用提币地址
     */
    @FormUrlEncoded
    @POST("v2/withdraw_address/create")
    Single<Response<Void>> addCommonlyUsedWithdrawAddress(@Field("address") String address,
                                                         @Field("token_type") @Nullable String tokenType,
                                                         @Field("tag") @Nullable String tag,
                                                         @Field("memo") @Nullable String memo,
                                                         @Field("crypto_currency") String crypto,
                                                         @Field("remark") String remark,
                                                         @Field("payment_password") String paymentPassword,
                                                         @Header("X-CodeInputDesc") int smsType);

    /**
     * 删除提币地址
     */
    @FormUrlEncoded
    @POST("v1/withdraw_address/delete")
    Single<Response<Void>> deleteCommonlyUsedWithdrawAddress(@Field("address") String address,
                                                                        @Field("token_type") @Nullable String tokenType,
                                                                        @Field("tag") @Nullable String tag,
                                                                        @Field("memo") @Nullable String memo,
                                                                        @Field("crypto_currency") String crypto,
                                                                        @Field("payment_password") String paymentPassword);

    /**
     * 数字货币提币，必传address、amount参数
     */
    @FormUrlEncoded
    @POST("v3/wallet/withdraw")
    Single<TicketIdResponse<WithdrawBean>> withdrawByOtc(@Field("address") String address,
                                                      @Field("token_type") @Nullable String tokenType,
                                                      @Field("tag") @Nullable String tag,
                                                      @Field("memo") @Nullable String memo, //备注
                                                      @Field("crypto_currency") String crypto,
                                                      @Field("quantity") String cryptoFinalAmount,
                                                      @Field("message") String withdrawMessage,
                                                      @Field("password") String withdrawPassword,
                                                      @Field("ticket_id") String ticketId,
                                                      @Header("X-CodeInputDesc") int codeType,
                                                      @Header("X-CodeSendAuto") boolean codeSendAuto,
                                                      @Header("X-FaceChallengeDesc") int faceChallenge
    );

    /**
     * 获取指定币种的币币账户充值地址
     */
    @FormUrlEncoded
    @POST("exchange/wallet/deposit_addresses")
    Single<Response<DepositAddressesResponse>> getExchangeDepositAddress(@Field("currency") String crypto,
                                                                         @Field("token_type") @Nullable String tokenType);

    /**
     * 获取币币账户提币之前手续费详情，必传address、tokenType参数，用于提币确认页面显示
     */
    @FormUrlEncoded
    @POST("exchange/wallet/withdraw/fee")
    Single<Response<WithdrawFeeResponse>> getWithdrawFeeByExchange(
            @Field("address") String address,
            @Field("token_type") @Nullable String tokenType,
            @Field("tag") @Nullable String tag,
            @Field("memo") @Nullable String memo,
            @Field("currency") String cryptoCurrency);

    /**
     * 获取OTC账户提币之前手续费详情，必传address、tokenType参数，用于提币确认页面显示
     */
    @FormUrlEncoded
    @POST("otc/wallet/withdraw/fee")
    Single<Response<WithdrawFeeResponse>> getWithdrawFeeByOtc(
            @Field("address") String address,
            @Field("token_type") @Nullable String tokenType,
            @Field("tag") @Nullable String tag,
            @Field("memo") @Nullable String memo,
            @Field("currency") String cryptoCurrency);

    /**
     * 从币币账户提币（提币确认动作）
     */
    @FormUrlEncoded
    @POST("v1/exchange/wallet/withdraw")
    Single<TicketIdResponse<WithdrawBean>> withdrawByExchange(@Field("address") String address,
                                                              @Field("token_type") @Nullable String tokenType,
                                                              @Field("tag") @Nullable String tag,
                                                              @Field("memo") @Nullable String memo,
                                                              @Field("currency") String cryptoCurrency,
                                                              @Field("quantity") String cryptoFinalAmount,
                                                              @Field("message") String withdrawMessage,
                                                              @Field("password") String withdrawPassword,
                                                              @Field("ticket_id") String ticketId,
                                                              @Header("X-CodeInputDesc") int codeType,
                                                              @Header("X-CodeSendAuto") boolean codeSendAuto,
                                                              @Header("X-FaceChallengeDesc") int faceChallenge
    );

    /**
     * 取消提币申请
     */
    @FormUrlEncoded
    @POST("v1/transaction/outgoing/cancel")
    Single<Response<Void>> cancelOtcOutgoingTransaction(@Field("crypto_currency") String crypto,
                                                     @Field("token_type") @Nullable String tokenType,
                                                     @Field("id") String transactionId);
    /**
     * 取消交易内转申请
     */
    @FormUrlEncoded
    @POST("exchange/transaction/outgoing/cancel")
    Single<Response<Void>> cancelExchangeOutgoingTransaction(@Field("currency") String crypto,
                                                             @Field("token_type") @Nullable String tokenType,
                                                             @Field("transfer_id") String transactionId);

    /**
     * 获取指定币种的转入交易记录，必传currency参数，分页加载数据
     */
    @FormUrlEncoded
    @POST("v1/transaction/incoming")
    Single<Response<TransactionIncomingResponse>> getOtcIncomingTransaction(@Field("crypto_currency") String crypto,
                                                                            @Field("limit") int pageSize,
                                                                            @Field("offset") int pageNo);

    /**
     * 获取指定币种的转出交易记录，必传currency参数，分页加载数据
     */
    @FormUrlEncoded
    @POST("v1/transaction/outgoing")
    Single<Response<TransactionOutgoingResponse>> getOtcOutgoingTransaction(@Field("crypto_currency") String crypto,
                                                                            @Field("limit") int pageSize,
                                                                            @Field("offset") int pageNo);

    /**
     * 获取指定币种的转入交易记录，必传currency参数，分页加载数据
     */
    @FormUrlEncoded
    @POST("exchange/transaction/incoming")
    Single<Response<TransactionIncomingResponse>> getExchangeIncomingTransaction(@Field("currency") String crypto,
                                                                                 @Field("limit") int pageSize,
                                                                                 @Field("offset") int pageNo);

    /**
     * 获取指定币种的转出交易记录，必传currency参数，分页加载数据
     */
    @FormUrlEncoded
    @POST("exchange/transaction/outgoing")
    Single<Response<TransactionOutgoingResponse>> getExchangeOutgoingTransaction(@Field("currency") String crypto,
                                                                                 @Field("limit") int pageSize,
                                                                                 @Field("offset") int pageNo);

    /**
     * 获取杠杆账户的全部资产列表
     */
    @FormUrlEncoded
    @POST("exchange/margin/account/list")
    Single<Response<AssetListResponse<MarginSymbolAssetBean>>> getMarginAccountList(@Field("symbol") @Nullable String symbol);

    /**
     * 数字加密货币借款
     */
    @FormUrlEncoded
    @POST("exchange/margin/crypto_currency/borrow")
    Single<Response<Void>> marginBorrow(@Field("crypto_currency") String crypto,
                                        @Field("symbol") String symbol,
                                        @Field("quantity") String cryptoAmount,
                                        @Field("client_order_id") String clientOrderId);

    /**
     * 获取指定币种的借款详情
     */
    @FormUrlEncoded
    @POST("exchange/margin/borrow/detail")
    Single<Response<BorrowDetailBean>> getMarginBorrowDetail(@Field("crypto_currency") String crypto,
                                                              @Field("symbol") String symbol);

    /**
     * 数字加密货币还款
     */
    @FormUrlEncoded
    @POST("exchange/margin/crypto_currency/repay")
    Single<Response<Void>> marginRepayment(@Field("crypto_currency") String crypto,
                                        @Field("symbol") String symbol,
                                        @Field("quantity") String cryptoAmount,
                                        @Field("borrow_id") @Nullable String borrowId);

    /**
     * 获取指定币种的还款详情
     */
    @FormUrlEncoded
    @POST("exchange/margin/repay/detail")
    Single<Response<RepayDetailBean>> getMarginRepayDetail(@Field("crypto_currency") String crypto,
                                                              @Field("symbol") String symbol,
                                                              @Field("borrow_id") @Nullable String borrowId);

    /**
     * 杠杆借款列表
     */
    @FormUrlEncoded
    @POST("exchange/margin/loan/list")
    Single<Response<LoanListResponse>> getLoanList(@Field("status") String status,
                                                              @Field("limit") int pageSize,
                                                              @Field("offset") int pageNo);
    /**
     * 资金划转
     */
    @FormUrlEncoded
    @POST("account/asset/transfer")
    Single<Response<Void>> walletAssetTransfer(@Field("crypto_currency") String crypto,
                                                @Field("quantity") String cryptoAmount,
                                                @Field("type") String transferType,
                                                @Field("from_symbol") @Nullable String fromSymbol,
                                                @Field("to_symbol") @Nullable String toSymbol);

    /**
     * 查询划转的敞口
     */
    @FormUrlEncoded
    @POST("exchange/margin/account/available")
    Single<Response<MarginSubAssetAvailableBean>> getMarginAssetAvailable(@Field("crypto_currency") String crypto,
                                                                          @Field("symbol") String symbol);

    /**
     * 杠杆账户指定币种资产明细
     */
    @FormUrlEncoded
    @POST("exchange/margin/asset/list")
    Single<Response<MarginWalletDetailResponse>> getMarginAssetDetailList(@Field("symbol") @Nullable String allSymbol,
                                                               @Field("from") long fromDate,
                                                               @Field("to") long endDate,
                                                               @Field("limit") int pageSize,
                                                               @Field("offset") int pageNo,
                                                               @Field("type") String type);


    /**
     * 资产互转
     */
    @Deprecated
    @FormUrlEncoded
    @POST("account/transfer_to_exchange")
    Single<Response<Void>> transferToExchange(@Field("currency") String crypto,
                                              @Field("quantity") String cryptoAmount);

    /**
     * 资产互转
     */
    @Deprecated
    @FormUrlEncoded
    @POST("exchange/account/transfer_to_otc")
    Single<Response<Void>> transferToOtc(@Field("currency") String crypto,
                                         @Field("quantity") String cryptoAmount);

    /**
     * OTC账户提币时获取提币限制提示
     */
    @FormUrlEncoded
    @POST("wallet/withdraw/limit/info")
    Single<Response<List<WithdrawLimitInfo>>> getOtcWithdrawLimitInfo(@Field("crypto_currency") String crypto,
                                                                      @Field("token_type") String tokenType);

    /**
     * 币币账户提币时获取提币限制提示
     */
    @FormUrlEncoded
    @POST("exchange/wallet/withdraw/limit/info")
    Single<Response<List<WithdrawLimitInfo>>> getExchangeWithdrawLimitInfo(@Field("crypto_currency") String crypto,
                                                                      @Field("token_type") String tokenType);

    /**
     * 获取工单信息，划转、提币场景用
     */
    @POST("ticket/id")
    Single<Response<TicketIdBean>> getTicketId();
}
