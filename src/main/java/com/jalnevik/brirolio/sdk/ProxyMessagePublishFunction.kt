/*
 * Picks the endpoint for a proxied publish: given an ApiService, it posts the prepared parameter
 * map to the private-chat call for a private conversation and to the group call otherwise.
 */
package com.jalnevik.brirolio.sdk

import com.jalnevik.brirolio.model.network.retrofit.api.ApiService
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.others.RongMessagePublishResponse
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 通过服务端代理发布消息，按会话类型选择单聊或群聊接口
 */
internal class ProxyMessagePublishFunction(
    private val message: Message,
    private val params: Map<String, String>,
) : suspend (ApiService) -> ApiResponse<RongMessagePublishResponse> {
    override suspend fun invoke(service: ApiService): ApiResponse<RongMessagePublishResponse> {
        return if (message.conversationType == Conversation.ConversationType.PRIVATE) {
            service.publishRongPrivateMessage(params)
        } else {
            // Every conversation type other than PRIVATE lands here, not just groups.
            service.publishRongGroupMessage(params)
        }
    }
}
