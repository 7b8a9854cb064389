/*
 * Loads the detail record of one advertisement, fixed at construction, by passing its id to the
 * ApiService supplied to fetch.
 */
package com.jalnevik.brirolio.ui.ad

import com.jalnevik.brirolio.bean.otc.advertise.BaseAdvertisement
import com.jalnevik.brirolio.model.network.retrofit.api.ApiService
import com.jalnevik.brirolio.model.network.retrofit.response.ApiResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdDetailResponse

class AdDetailFetcher(private val advertisement: BaseAdvertisement) {

    /**
     * The service is passed per call rather than stored.
     */
    suspend fun fetch(service: ApiService): ApiResponse<AdDetailResponse> {
        return service.getAdvertisement(advertisement.id)
    }
}
