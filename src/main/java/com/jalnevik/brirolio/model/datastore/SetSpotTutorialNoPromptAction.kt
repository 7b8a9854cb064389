/*
 * Stores the caller's flag under its own key, separate from the spot trading tutorial's key.
 */
package com.jalnevik.brirolio.model.datastore

internal suspend fun setSpotTutorialDialogNoPrompt( value: Boolean) {
    GlobalDataStore.setValue( "spot_tutorial_dialog_no_prompt", value)
}
