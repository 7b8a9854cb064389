package com.jalnevik.brirolio.ui.account.pic

/**
 * Callable only from a coroutine; returns whatever showThumbnails returns.
 */
internal suspend fun SelectPicActivity.loadThumbnail() = showThumbnails()
