package com.jalnevik.brirolio.model.datastore

// Writes a key of its own, apart from the spot trading tutorial timestamp.
internal suspend fun setSpotTutorialDialogLastDisplayedTimestamp() {
    GlobalDataStore.setValue(
        "spot_tutorial_dialog_last_displayed_timestamp",
        System.currentTimeMillis()
    )
}
