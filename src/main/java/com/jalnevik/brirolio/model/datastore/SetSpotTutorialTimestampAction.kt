package com.jalnevik.brirolio.model.datastore

// Writes the same key as the spot trading tutorial timestamp.
internal suspend fun setSpotTutorialDialogLastDisplayedTimestamp() {
    // Each call also changes what getSpotTradingTutorialDialogLastDisplayedTimestamp returns.
    GlobalDataStore.setValue(
        "spot_trading_tutorial_dialog_last_displayed_timestamp",
        System.currentTimeMillis()
    )
}
