/*
 * Caches the raw home config response JSON, which getHomeConfigData later parses.
 */
package com.jalnevik.brirolio.model.datastore

/**
 * 缓存首页配置的原始JSON
 */
suspend fun GlobalDataStore.setHomeConfigData(responseJson: String) {
    putValue("home_config_data", responseJson)
}
