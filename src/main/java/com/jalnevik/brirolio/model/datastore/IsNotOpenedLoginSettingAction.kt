/*
 * Reads the not_opened_login_setting flag, passing true as its default value.
 */
package com.jalnevik.brirolio.model.datastore

internal suspend fun isNotOpenedLoginSetting(): Boolean {
    return GlobalDataStore.getBoolean("not_opened_login_setting", true)!!
}
