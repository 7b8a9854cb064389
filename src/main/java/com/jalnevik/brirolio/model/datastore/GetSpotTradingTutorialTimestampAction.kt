/*
 * Reads the epoch-millisecond time stored by setSpotTradingTutorialDialogLastDisplayedTimestamp,
 * with 0 as the default.
 */
package com.jalnevik.brirolio.model.datastore

internal suspend fun getSpotTradingTutorialDialogLastDisplayedTimestamp(): Long =
    GlobalDataStore.getLong("spot_trading_tutorial_dialog_last_displayed_timestamp", 0L)!!
