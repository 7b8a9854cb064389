package com.jalnevik.brirolio.model.datastore

// Reads a key of its own, apart from the spot trading tutorial timestamp.
internal suspend fun getSpotTutorialDialogLastDisplayedTimestamp(): Long {
    // Yields 0 until setSpotTutorialDialogLastDisplayedTimestamp has stored a timestamp.
    return GlobalDataStore.getLong("spot_tutorial_dialog_last_displayed_timestamp", 0L)!!
}
