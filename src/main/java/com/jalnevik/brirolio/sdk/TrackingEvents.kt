/*
 * Turns caller-supplied values into analytics event properties and sends each event through the
 * SensorsData SDK's shared instance under a fixed event name. Each method either creates a
 * JSONObject or reuses the one passed in, puts its required keys, adds optional keys only when
 * their argument is non-null, and then calls track once. A JSONException raised while building is
 * caught and printed, so the event is dropped and the caller never sees the exception.
 * trackHttpRequest is the one method that checks its input before sending: it sends only requests
 * whose API path matches one of the three trade path patterns.
 */
package com.jalnevik.brirolio.sdk

import android.text.TextUtils
import com.jalnevik.brirolio.bean.domain.NetworkEventBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object TrackingEvents {
    /**
     * Each pattern must match the whole path because of its anchors. For example,
     * "/v2/trade/abc/confirm" matches only this pattern, since tradePattern requires the path to
     * start with "/trade/".
     */
    private val tradeConfirmPattern = "^/v2/trade/.*/confirm$".toRegex()
    private val tradePaidPattern = "^/trade/.*/paid$".toRegex()
    /**
     * Any path starting with "/trade/" matches this pattern, so "/trade/123/paid" matches both
     * this pattern and tradePaidPattern.
     */
    private val tradePattern = "^/trade/.*$".toRegex()

    @JvmStatic
    fun trackAdManageClick(
        advertisement_id:String?,
        type: String?,
        paymentType: String,
        cryptoCurrency: String?,
        currency: String?,
        action: String,
        modify_from: String?,
        is_all_batch: Boolean?
    ) {
        try {

            // A null optional argument leaves its key out of the object instead of writing a null
            // value. Some keys differ from the parameter names: type is sent as "order_type" and
            // paymentType as "ad_from".
            val jsonObject = JSONObject().apply {
                type?.let { put("order_type", it) }
                advertisement_id?.let { put("advertisement_id", it) }
                put("ad_from", paymentType)
                cryptoCurrency?.let { put("crypto_currency", it) }
                currency?.let { put("currency", it) }
                put("action", action)
                modify_from?.let { put("modify_from", it) }
                // is_all_batch is stored as a JSON boolean, not as a string.
                is_all_batch?.let { put("is_all_batch", it) }
            }
            SensorsDataAPI.sharedInstance().track("ad_manage_click", jsonObject)
        } catch (e: JSONException) {
            // When building fails, the stack trace is printed and track is never reached, so this
            // event is not recorded.
            e.printStackTrace()
        }
    }

    /** An event with no properties, e.g. "view_on_blockchain". */
    @JvmStatic
    fun trackEvent(eventName: String) {
        // There is no try block here because nothing is put into the empty properties object.
        SensorsDataAPI.sharedInstance().track(eventName, JSONObject())
    }

    @JvmStatic
    fun trackElementClick(
        elementId: String,
        properties: JSONObject? = null
    ) {
        try {
            // When the caller passes a properties object, that same object is changed in place and
            // sent. Any "element_id" the caller had already set in it is overwritten.
            val jsonObject = (properties ?: JSONObject()).apply {
                put("element_id", elementId)
            }
            SensorsDataAPI.sharedInstance().track("element_click", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackHttpRequest(
        networkEvent: NetworkEventBean
    ) {
        // The three checks are joined with OR, so one match is enough. For example, "/user/info"
        // matches none of them, and the method returns without tracking anything.
        val isTradeEvent = tradePattern.matches(networkEvent.api)
                || tradePaidPattern.matches(networkEvent.api)
                || tradeConfirmPattern.matches(networkEvent.api)
        if (!isTradeEvent) {
            return
        }
        try {
            val jsonObject = JSONObject().apply {
                put("host", networkEvent.host)
                put("dns", networkEvent.dns)
                put("api", networkEvent.api)
                // The numeric code is sent as a string, for example 404 becomes "404".
                put("error_code", networkEvent.code.toString())
                // TextUtils.isEmpty is true for both null and "", so either one leaves "error_msg"
                // out.
                if (!TextUtils.isEmpty(networkEvent.message)) put(
                    "error_msg",
                    networkEvent.message
                )
                // Elapsed time is the response timestamp minus the request timestamp, in whatever
                // unit the bean uses. For example, 1000 and 1250 give 250. If the response
                // timestamp is earlier, the value is negative.
                put("elapsed", networkEvent.response_timestamp - networkEvent.request_timestamp)
            }
            SensorsDataAPI.sharedInstance().track("http_request", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackOauth(
        result: Int,
        platform: String,
        error: String? = null,
    ) {
        try {
            val jsonObject = JSONObject().apply {
                // result is sent as a string, for example 1 becomes "1", while "error" is added
                // only when it is non-null.
                put("result", result.toString())
                put("platform", platform)
                error?.let { put("error", it) }
            }
            SensorsDataAPI.sharedInstance().track("oauth", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * adId is sent as "order_id" and adType as "order_type". quantity, amount, usd_amount and
     * is_all_quantity are the only optional properties.
     */
    @JvmStatic
    fun trackOtcOrderAdd(
        adId: String,
        adType: String,
        adForm: String,
        advertiserName: String,
        currency: String,
        cryptoCurrency: String,
        currencyConfirm: String,
        price: String,
        quantity: String? = null,
        amount: String? = null,
        usd_amount: String? = null,
        is_all_quantity: Boolean? = null,
        input_type: String,
        success: Boolean,
        errorCode: Int,
    ) {
        try {
            val jsonObject = JSONObject().apply {
                put("order_type", adType)
                put("advertiser_name", advertiserName)
                put("order_id", adId)
                put("currency", currency)
                put("crypto_currency", cryptoCurrency)
                put("price", price)
                put("currency_confirm", currencyConfirm)
                quantity?.let { put("quantity", it) }
                amount?.let { put("amount", it) }
                usd_amount?.let { put("usd_amount", it) }
                is_all_quantity?.let { put("is_all_quantity", it) }
                put("input_type", input_type)
                put(
                    "ad_form", adForm
                )
                put("success", success)
                // success stays a JSON boolean, but errorCode is turned into a string, as in the
                // other order events.
                put("error_code", errorCode.toString())

            }

            SensorsDataAPI.sharedInstance().track("otc_order_add", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike trackOtcOrderAdd, this method requires quantity and amount and makes the order id
     * optional. Because required parameters follow the defaulted ones, Kotlin callers must pass
     * input_type and the later arguments by name.
     */
    @JvmStatic
    fun trackOtcOrderConfirm(
        adType: String,
        adForm: String,
        advertiserName: String,
        currency: String,
        cryptoCurrency: String,
        price: String,
        quantity: String,
        amount: String,
        // 下为可选值
        orderId: String? = null,
        usd_amount: String? = null,
        is_all_quantity: Boolean? = null,
        input_type: String,
        currencyConfirm: String,
        success: Boolean,
        errorCode: Int,
    ) {
        try {
            val jsonObject = JSONObject().apply {
                put("order_type", adType)
                put("advertiser_name", advertiserName)
                put("currency", currency)
                put("crypto_currency", cryptoCurrency)
                put("price", price)
                put("quantity", quantity)
                put("amount", amount)
                orderId?.let { put("order_id", it) }
                usd_amount?.let { put("usd_amount", it) }
                is_all_quantity?.let { put("is_all_quantity", it) }
                put("input_type", input_type)
                put("ad_form", adForm)
                put("currency_confirm", currencyConfirm)
                put("success", success)
                put("error_code", errorCode.toString())
            }
            SensorsDataAPI.sharedInstance().track("otc_order_confirm", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Both filter flags are sent as booleans, and all five properties are always present.
     */
    @JvmStatic
    fun trackOtcOrderFilter(
        orderFrom: String,
        cryptoCurrency: String,
        isDateFilter: Boolean,
        tradeDirection: String,
        isAmountFilter: Boolean
    ) {
        try {
            val jsonObject = JSONObject().apply {
                put("order_from", orderFrom)
                put("crypto_currency", cryptoCurrency)
                put("is_date_filter", isDateFilter)
                put("trade_direction", tradeDirection)
                put("is_amount_filter", isAmountFilter)
            }
            SensorsDataAPI.sharedInstance().track("otc_order_filter", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * When the caller passes a properties object, it is changed in place like in
     * trackElementClick, and any existing "screen_name" in it is overwritten.
     */
    @JvmStatic
    fun trackViewScreen(
        screenName: String,
        properties: JSONObject? = null
    ) {
        try {
            val jsonObject = (properties ?: JSONObject()).apply {
                put("screen_name", screenName)
            }
            SensorsDataAPI.sharedInstance().track("view_screen", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Here the ad type goes under "ad_type", while the order events put the same kind of value
     * under "order_type".
     */
    @JvmStatic
    fun trackTradePaidConfirm(
        orderId: String,
        adType: String,
        cryptoCurrency: String,
        adForm: String,
        errorCode: Int,
    ) {
        try {
            val jsonObject = JSONObject().apply {
                put("order_id", orderId)
                put("ad_type", adType)
                put("crypto_currency", cryptoCurrency)
                put("ad_form", adForm)
                put("error_code", errorCode.toString())

            }
            SensorsDataAPI.sharedInstance().track("trade_paid_confirm", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * All four properties are required, and isDateFilter stays a boolean.
     */
    @JvmStatic
    fun trackTransferRecordsFilter(
        transferType: String,
        cryptoCurrency: String,
        isDateFilter: Boolean,
        transferStatus: String
    ) {
        try {
            val jsonObject = JSONObject().apply {
                put("transfer_type", transferType)
                put("crypto_currency", cryptoCurrency)
                put("is_date_filter", isDateFilter)
                put("transfer_status", transferStatus)
            }
            SensorsDataAPI.sharedInstance().track("transfer_records_filter", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackWithdrawalFiat(
        inputType: String,
        currency: String,
    ) {
        try {
            val jsonObject = JSONObject().apply {
                put("input_type", inputType)
                // The currency argument is sent under the key "fiat_type".
                put("fiat_type", currency)
            }
            SensorsDataAPI.sharedInstance().track("withdrawal_fiat", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackActionDuration(
        actionName: String,          // 动作名称
        duration: Long,            // 动作耗时
        successful: Boolean,  // 是否成功
        message: String? = null
    ) {
        try {
            val jsonObject = JSONObject().apply {
                put("action_name", actionName)
                put("action_duration", duration)
                put("successful", successful)
                message?.let { put("message", it) }
            }
            SensorsDataAPI.sharedInstance().track("action_duration", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
