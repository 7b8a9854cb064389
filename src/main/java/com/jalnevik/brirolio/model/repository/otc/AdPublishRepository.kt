/*
 * Wraps the advertisement publishing endpoints of RetrofitClient.instance.advertisePublishApi:
 * general ads and gift-card ads can each be published or edited, and one ad's detail fetched.
 * Every method hands a block making one API call to the inherited executeHttp and returns the
 * LiveData of BaseResponse it yields, so callers observe the result. The object keeps no state of
 * its own; publish calls pass a string resource id, while edit calls pass the ad id instead.
 */
package com.jalnevik.brirolio.model.repository.otc

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.jalnevik.brirolio.model.network.retrofit.HttpRepository
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.request.AdGeneralPublishRequest
import com.jalnevik.brirolio.model.network.retrofit.request.AdGiftCrdPublishRequest
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdDetailResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPublishResponse

/**
 * 广告发布相关的repository
 */
object AdPublishRepository : HttpRepository() {

    /**
     * 发布普通法币广告
     */
    fun publishGeneralAdvertisement(
        request: AdGeneralPublishRequest,
        @StringRes descResId: Int
    ): LiveData<BaseResponse<AdPublishResponse>> {
        // General ads are sent as the map built by request.toMap(), with descResId passed
        // alongside it.
        return executeHttp {
            RetrofitClient.instance.advertisePublishApi.publishAdvertisement(
                request.toMap(),
                descResId
            )
        }
    }

    /**
     * 编辑普通法币广告
     */
    fun editGeneralAdvertisement(
        id: String,
        request: AdGeneralPublishRequest
    ): LiveData<BaseResponse<AdPublishResponse>> {
        // Editing names the existing ad by id and reuses the same toMap() form as publishing.
        return executeHttp {
            RetrofitClient.instance.advertisePublishApi.editAdvertisement(
                id,
                request.toMap()
            )
        }
    }

    /**
     * 获取广告详情
     * @param id 广告ID
     */
    fun getAdvertiserDetail(id: String): LiveData<BaseResponse<AdDetailResponse>> {
        // Unlike AdRepository's detail call, this goes through advertisePublishApi and yields
        // AdDetailResponse.
        return executeHttp {
            RetrofitClient.instance.advertisePublishApi.getAdvertisement(id)
        }
    }

    /**
     * 发布礼品卡广告
     */
    fun publishGiftCardAdvertisement(
        request: AdGiftCrdPublishRequest,
        @StringRes descResId: Int
    ): LiveData<BaseResponse<AdPublishResponse>> {
        // Gift-card ads pass the request object itself rather than a map.
        return executeHttp {
            RetrofitClient.instance.advertisePublishApi.publishGiftCardAdvertisement(
                request,
                descResId
            )
        }
    }

    /**
     * 编辑礼品卡广告
     */
    fun editGiftCardAdvertisement(
        id: String,
        request: AdGiftCrdPublishRequest
    ): LiveData<BaseResponse<AdPublishResponse>> {
        // Same id-plus-request shape as the general edit, with the request again left unconverted.
        return executeHttp {
            RetrofitClient.instance.advertisePublishApi.editGiftCardAdvertisement(
                id,
                request
            )
        }
    }

}
