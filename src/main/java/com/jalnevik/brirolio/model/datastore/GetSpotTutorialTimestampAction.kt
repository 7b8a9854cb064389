package com.jalnevik.brirolio.model.datastore

// Reads the same key as the spot trading tutorial timestamp.
internal suspend fun getSpotTutorialDialogLastDisplayedTimestamp(): Long {
    // Yields 0 until one of the two setters has stored a timestamp.
    return GlobalDataStore.getLong("spot_trading_tutorial_dialog_last_displayed_timestamp", 0L)!!
}
