package com.jalnevik.brirolio.ui.redpacket

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.exchange.CurrencyPriceBean
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.model.config.ConfigManager
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.ApiErrorResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiFailedResponse
import com.jalnevik.brirolio.model.network.retrofit.response.ApiSuccessResponse
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.redpacket.SendRedPacketResponse
import com.jalnevik.brirolio.model.repository.exchange.MarketRepository
import com.jalnevik.brirolio.model.repository.wallet.OtcAssetListDataStore
import com.jalnevik.brirolio.support.PasswordEncoder

/**
 * Data of CreateRedPacketActivity: the OTC balances to pay from, the fiat worth of a coin, and
 * sending the red packet (a verification ticket first, then user_red_packet/send with the asset
 * password). A failed send keeps the ticket the server returns for the next try.
 */
class CreateRedPacketViewModel : ViewModel() {

    private var ticketId: String? = null

    fun loadAssets(store: OtcAssetListDataStore): LiveData<List<AssetItemBean>> = liveData {
        val response = runCatching { store.fetchAssets() }.getOrNull()
        emit(response?.accounts?.filterIsInstance<AssetItemBean>() ?: emptyList())
    }

    fun currencyPrice(market: MarketRepository, fiat: String, crypto: String): LiveData<CurrencyPriceBean?> = liveData {
        emit(runCatching { market.getCurrencyPrice(fiat, crypto) }.getOrNull())
    }

    /** The total's bounds and one packet's most, in the fiat the config names (null: no bound). */
    fun minLimit(fiat: String) = ConfigManager.instance.localConfigs.getRedPacketMinLimit(fiat)

    fun maxLimit(fiat: String) = ConfigManager.instance.localConfigs.getRedPacketMaxLimit(fiat)

    fun singleMaxLimit(fiat: String) = ConfigManager.instance.localConfigs.getRedPacketSingleMaxLimit(fiat)

    fun send(
        crypto: String, number: String, password: String, quantity: String, name: String?, wishes: String?,
    ): LiveData<BaseResponse<SendRedPacketResponse>> = liveData {
        val result = runCatching {
            val client = RetrofitClient.instance
            val ticket = ticketId ?: client.apiService.getTicketId().data!!.ticket_id!!
            ticketId = ticket
            client.redPacketApi.sendRedPacket(
                crypto, ticket, number, PasswordEncoder.encode(password.toCharArray()), quantity, name, wishes,
                true, R.string.auth_face_challenge_before_operator,
            )
        }
        result.onSuccess {
            ticketId = it.ticket_id ?: ticketId
            if (it.success && it.data != null) emit(ApiSuccessResponse(it.data!!))
            else emit(ApiFailedResponse(it.code ?: -1, it.message ?: "", null))
        }.onFailure { emit(ApiErrorResponse(it)) }
    }
}
