/*
 * Contract for instant-messaging support: connecting the IM client, requesting its token, and
 * resolving ads, trades, chat ids and chat users, with suspend functions and RxJava Single
 * variants side by side.
 */
package com.jalnevik.brirolio.model.repository.im

import com.jalnevik.brirolio.bean.user.ChatUserBean
import com.jalnevik.brirolio.model.network.retrofit.response.otc.trade.AdOrTradeResponse
import io.reactivex.Single

interface ImRepository {
    fun connectIfNeeded()
    fun requestImToken()
    suspend fun getAdvertisementByChatIdOrOrderId(orderId: String?, chatId: String): AdOrTradeResponse
    fun getAdvertisementByChatIdOrOrderIdRx(orderId: String?, chatId: String): Single<AdOrTradeResponse>
    suspend fun getChatIdByAdId(adId: String): String
    suspend fun getImIdByUserId(id: String): String
    suspend fun getUserByImId(imId: String): ChatUserBean?
    fun getUserByImIdRx(imId: String): Single<ChatUserBean>
}
