package com.jalnevik.brirolio.model.network.retrofit.request

/**
 * Asks which of these popups the user may still be shown.
 */
data class AvailablePopupsRequest(
    val popups_ids: List<String>,
)
