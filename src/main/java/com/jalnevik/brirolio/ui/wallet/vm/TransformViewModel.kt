/*
 * Runs wallet transfers between account types and loads a margin sub-account's available amounts,
 * both through RetrofitClient inside viewModelScope. Each result is posted to a private
 * MutableLiveData and exposed read-only to the UI. For a transfer, transformAsset sets loading,
 * calls the transfer endpoint, and on success clears loading and marks the transfer done. It then
 * builds a follow-up dialog chosen by transfer type. Only for EXCHANGE_TO_MARGIN does it first ask
 * the popups endpoint whether a dialog may be shown. A failed transfer clears loading, posts the
 * error and logs it.
 */
package com.jalnevik.brirolio.ui.wallet.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.common.AlertDialogData
import com.jalnevik.brirolio.bean.wallet.margin.MarginSubAssetAvailableBean
import com.jalnevik.brirolio.lib.utils.Utils.getContext
import com.jalnevik.brirolio.lib.utils.logger.Logger
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.request.AvailablePopupsRequest

import kotlinx.coroutines.launch

class TransformViewModel : ViewModel() {
    private val marginSubAssetAvailableData = MutableLiveData<MarginSubAssetAvailableBean>()
    private val errorData = MutableLiveData<Throwable>()
    private val transferredData = MutableLiveData<Boolean>()
    private val loadingData = MutableLiveData<Boolean>()
    private val alertDialogData = MutableLiveData<AlertDialogData>()
    /**
     * Each public property hands out its private MutableLiveData typed as LiveData, so only this
     * class can set values.
     */
    val marginSubAssetAvailable: LiveData<MarginSubAssetAvailableBean> get() = marginSubAssetAvailableData
    val error: LiveData<Throwable> get() = errorData
    val transferred: LiveData<Boolean> get() = transferredData
    val loading: LiveData<Boolean> get() = loadingData
    /**
     * This property is assigned once instead of using a getter, but it still refers to the same
     * alertDialogData instance, so observers see every value posted here.
     */
    val alertDialog: LiveData<AlertDialogData> = alertDialogData

    /**
     * Loads available amounts for one currency in one margin pair. A failure is only logged;
     * neither error nor loading is touched.
     */
    fun getMarginSubAssetAvailable(cryptoCurrency: String, symbol: String) {
        viewModelScope.launch {
            // If request returns null, the ?.apply block is skipped and nothing is posted or
            // logged.
            RetrofitClient.instance.request { getMarginAssetAvailable(cryptoCurrency, symbol) }?.apply {
                if (isSuccess) {
                    val bodyBean = getOrDefault(null)
                    marginSubAssetAvailableData.value = bodyBean
                }
                exceptionOrNull()?.let {
                    Logger.e("TransformViewModel", it.stackTraceToString())
                }
            }
        }
    }

    /**
     * Asks the server which of two guide popups may be shown for a transfer into margin and turns
     * the first match into dialog data. It returns null when the response is unsuccessful, when
     * neither popup is available, or when any exception is thrown.
     */
    private suspend fun requestAvailablePopups(symbol: String): AlertDialogData? {
        try {
            val response = RetrofitClient.instance.othersApi.getAvailablePopups(
                AvailablePopupsRequest(
                    listOf(
                        "guide_trade_transfer_to_margin_first",
                        "guide_trade_transfer_to_margin_no_first"
                    )
                )
            )
            if (response.success) {
                // A successful response with null data makes the !! throw, which the catch below
                // turns into a logged null result.
                val availablePopups = response.data!!.available_popups.filter { it.available }
                val hasMarginFirst = availablePopups.firstOrNull {
                    it.popups_id == "guide_trade_transfer_to_margin_first"
                }
                // The borrow guide takes priority. The trade guide is checked only when the borrow
                // guide is absent or unavailable. In the message text, "BTC_USDT" is shown as
                // "BTC/USDT".
                if (hasMarginFirst != null) {
                    return AlertDialogData(
                        getContext().getString(
                            R.string.wallet_alert_transform_to_margin_borrow,
                            symbol.replace('_', '/')
                        ),
                        getContext().getString(R.string.wallet_to_borrow),
                        "cc://brirolio.com/wallet/borrow?crypto_currency=${symbol}&type=margin",
                        "margin_borrow"
                    )
                } else {
                    val hasMarginNoFirst = availablePopups.firstOrNull {
                        it.popups_id == "guide_trade_transfer_to_margin_no_first"
                    }
                    if (hasMarginNoFirst != null) {
                        return AlertDialogData(
                            getContext().getString(
                                R.string.wallet_alert_transform_to_margin_trade,
                                symbol.replace('_', '/')
                            ),
                            getContext().getString(R.string.kyc_start_trading),
                            "cc://brirolio.com/margin?symbol=${symbol}",
                            "margin_page"
                        )
                    }
                }
            }
            // Reached when the response is unsuccessful or neither popup is available.
            return null
        } catch (e: Exception) {
            Logger.e("cc-popups", "Get transform popups info failed:%s", e.message)
            return null
        }
    }

    fun transformAsset(
        cryptoCurrency: String,
        quantity: String,
        transferType: String,
        symbol: String?,
        toSymbol: String?
    ) {
        // type – MARGIN_TO_EXCHANGE：杠杆子账户 to 币币钱包。 EXCHANGE_TO_MARGIN：币币钱包 to 杠杆子账户。 EXCHANGE_TO_OTC: 币币钱包 to 场外钱包。 OTC_TO_EXCHANGE：场外钱包 to 币币钱包。 MARGIN_TO_MARGIN: 杠杆子账户（symbol）to 杠杆子账户（toSymbol）。
        viewModelScope.launch {
            // Loading is raised before the request and is cleared only in the success or exception
            // branches below.
            loadingData.value = true
            RetrofitClient.instance.request { walletAssetTransfer(cryptoCurrency, quantity, transferType, symbol, toSymbol) }?.apply {
                if (isSuccess) {
                    loadingData.value = false
                    transferredData.value = true
                    // Any transfer type not listed here still marks the transfer done but posts no
                    // dialog.
                    when (transferType) {
                        "EXCHANGE_TO_MARGIN" -> {
                            // EXCHANGE_TO_MARGIN needs a non-null toSymbol, otherwise !! throws
                            // inside the coroutine. The popups call suspends after transferred is
                            // already posted, and a dialog is posted only if it returns data.
                            requestAvailablePopups(toSymbol!!)?.let { alertDialogData.value = it }
                        }
                        "OTC_TO_EXCHANGE" -> {
                            // For cryptoCurrency "USDT" the link opens BTC_USDT with side BUY. For
                            // "ETH" it opens ETH_USDT with side SELL.
                            alertDialogData.value = AlertDialogData(
                                getContext().getString(R.string.wallet_alert_transform_to_exchange),
                                getContext().getString(R.string.kyc_start_trading),
                                "cc://brirolio.com/exchange?symbol=${if (cryptoCurrency == "USDT") "BTC_USDT" else "${cryptoCurrency}_USDT"}&side=${if (cryptoCurrency == "USDT") "BUY" else "SELL"}",
                                "ex_page"
                            )
                        }
                        "EXCHANGE_TO_OTC" -> {
                            alertDialogData.value = AlertDialogData(
                                getContext().getString(R.string.wallet_alert_transform_to_otc),
                                getContext().getString(R.string.kyc_start_trading),
                                "cc://brirolio.com/otc?crypto_currency=${cryptoCurrency}&ad_type=BUY",
                                "otc_page"
                            )
                        }
                        "MARGIN_TO_MARGIN" -> {
                            // MARGIN_TO_MARGIN needs a non-null toSymbol, and the link opens the
                            // destination pair.
                            alertDialogData.value = AlertDialogData(
                                getContext().getString(
                                    R.string.wallet_alert_transform_to_margin_trade,
                                    toSymbol!!.replace('_', '/')
                                ),
                                getContext().getString(R.string.kyc_start_trading),
                                "cc://brirolio.com/margin?symbol=${toSymbol}",
                                "margin_page"
                            )
                        }
                        "MARGIN_TO_EXCHANGE" -> {
                            // The link opens the source pair given in symbol.
                            alertDialogData.value = AlertDialogData(
                                getContext().getString(R.string.wallet_alert_transform_to_exchange),
                                getContext().getString(R.string.kyc_start_trading),
                                "cc://brirolio.com/exchange?symbol=${symbol}",
                                "ex_page"
                            )
                        }
                    }
                }
                // This check is independent of isSuccess: any exception clears loading, posts the
                // error for the UI and logs the stack trace.
                exceptionOrNull()?.let {
                    loadingData.value = false
                    errorData.value = it
                    Logger.e("TransformViewModel", it.stackTraceToString())
                }
            }
        }
    }
}
