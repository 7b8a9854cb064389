/*
 * Declares the single Retrofit call that sends a red packet as a form POST, returning
 * TicketIdApiResponse instead of the ApiResponse used in the other interfaces.
 */
package com.jalnevik.brirolio.model.network.retrofit.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import com.jalnevik.brirolio.model.network.retrofit.response.TicketIdApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.redpacket.SendRedPacketResponse

/**
 * The path begins with a slash, so Retrofit resolves it against the host root and drops any path
 * segment of the base URL; Boolean and Int header values go out as their string forms, and null
 * name or wishes are left out of the form.
 */
interface RedPacketApi {

    /**
     * 发红包
     */
    @POST("/user_red_packet/send")
    @FormUrlEncoded
    suspend fun sendRedPacket(
        @Field("crypto_currency") cryptoCurrency: String,
        @Field("ticket_id") ticketId: String,
        @Field("number") number: String,
        @Field("password") password: String,
        @Field("quantity") quantity: String,
        @Field("name") name: String?,
        @Field("wishes") wishes: String?,
        @Header("X-CodeSendAuto") autoSend: Boolean,
        @Header("X-FaceChallengeDesc") faceDescResId: Int,
    ): TicketIdApiResponse<SendRedPacketResponse>

}
