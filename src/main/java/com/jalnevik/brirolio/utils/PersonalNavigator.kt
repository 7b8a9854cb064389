/*
 * Builds a /personal deep link carrying userId, plus chat_id when given, and opens it through
 * UrlRouter; a null userId opens nothing.
 */
package com.jalnevik.brirolio.utils

import android.content.Context

/**
 * 用户主页导航工具类
 */
object PersonalNavigator {

    /**
     * 跳转到用户主页
     * @param context 上下文
     * @param userId 用户ID
     * @param chatId IM会话ID（可选）
     */
    fun navigateToPersonal(context: Context, userId: String?, chatId: String? = null) {
        if (userId == null) return

        val builder = UrlRouter.DeepLinkBuilder()
            .setPath("/personal")
            .addQueryParameter("userId", userId)
        // The chat_id parameter is added only when chatId is not null.
        if (chatId != null) {
            builder.addQueryParameter("chat_id", chatId)
        }

        UrlRouter.openUri(context, builder.build())
    }
}
