/*
 * Stores the caller's flag under its own key, separate from spot_tutorial_dialog_no_prompt.
 */
package com.jalnevik.brirolio.model.datastore

internal suspend fun setSpotTradingTutorialDialogNoPrompt( value: Boolean) {
    GlobalDataStore.setValue( "spot_trading_tutorial_dialog_no_prompt", value)
}
