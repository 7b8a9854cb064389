/*
 * Stores the current epoch-millisecond time, which
 * getSpotTradingTutorialDialogLastDisplayedTimestamp later reads back.
 */
package com.jalnevik.brirolio.model.datastore

internal suspend fun setSpotTradingTutorialDialogLastDisplayedTimestamp() {
    GlobalDataStore.setValue("spot_trading_tutorial_dialog_last_displayed_timestamp", System.currentTimeMillis())
}
