package com.jalnevik.brirolio.ui.account.pic

import com.jalnevik.brirolio.ui.message.SelectPicActivity

/**
 * Callable only from a coroutine; returns whatever loadImages returns.
 */
internal suspend fun SelectPicActivity.loadThumbnail() = loadImages()
