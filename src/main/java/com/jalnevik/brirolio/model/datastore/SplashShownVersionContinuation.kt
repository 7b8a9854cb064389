/*
 * Reads the stored splash shown version, defaulting to 0.
 */
package com.jalnevik.brirolio.model.datastore

suspend fun GlobalDataStore.getSplashShownVersion(): Int {
    return getInt("splash_shown_version", 0)!!
}
