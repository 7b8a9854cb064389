/*
 * Restores the cached home page configuration by parsing stored JSON into a HomeConfigResponse.
 */
package com.jalnevik.brirolio.model.datastore

import com.jalnevik.brirolio.model.network.retrofit.response.others.HomeConfigResponse
import com.jalnevik.brirolio.support.JsonUtils

/**
 * 读取缓存的首页配置
 */
suspend fun GlobalDataStore.getHomeConfigData(): HomeConfigResponse? {
    // Callers must handle a null result.
    return JsonUtils.parseObject(getString("home_config_data", ""), HomeConfigResponse::class.java)
}
