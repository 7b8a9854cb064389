/*
 * Stores the given integer version under the splash_shown_version key.
 */
package com.jalnevik.brirolio.model.datastore

internal suspend fun setSplashShownVersion(version: Int) {
    GlobalDataStore.setValue("splash_shown_version", version)
}
