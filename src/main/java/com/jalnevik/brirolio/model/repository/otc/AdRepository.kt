/*
 * Acts on an existing advertisement through RetrofitClient.instance.advertiseKTApi: reading its
 * detail, putting it back up and taking it down. Each method wraps one API call in the inherited
 * executeHttp and returns the LiveData it produces; the republish and unpublish replies carry no
 * data and are typed BaseResponse<Unit>.
 */
package com.jalnevik.brirolio.model.repository.otc

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.jalnevik.brirolio.model.network.retrofit.HttpRepository
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdvertiserDetailResponse

/**
 * 广告管理相关的repository
 */
object AdRepository : HttpRepository() {

    /**
     * 获取广告详情
     */
    fun getAdvertisementDetail(advertisementId: String): LiveData<BaseResponse<AdvertiserDetailResponse>> {
        return executeHttp {
            // The detail screen's reply (advertiser included), fetched through advertiseKTApi.
            RetrofitClient.instance.advertiseKTApi.getAdvertisement(advertisementId)
        }
    }

    /**
     * 【我的广告】重新发布广告接口
     * @param advertisementId 广告ID
     * @param faceDescResId 人脸验证提示文案ID
     */
    fun republishAdvertise(
        advertisementId: String,
        @StringRes faceDescResId: Int
    ): LiveData<BaseResponse<Unit>> {
        // Republish is the only call here that also sends a string resource id; the ad id alone
        // picks the target.
        return executeHttp {
            RetrofitClient.instance.advertiseKTApi.republishAdvertise(
                advertisementId,
                faceDescResId
            )
        }
    }

    /**
     * 【我的广告】下架广告接口
     * @param advertisementId 广告ID
     */
    fun unpublishAdvertise(advertisementId: String): LiveData<BaseResponse<Unit>> {
        // Taking an ad down needs nothing but its id.
        return executeHttp {
            RetrofitClient.instance.advertiseKTApi.unpublishAdvertise(advertisementId)
        }
    }

}
