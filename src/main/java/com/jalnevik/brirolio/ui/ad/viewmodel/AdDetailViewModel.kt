/*
 * Backs an advertisement detail screen. fetchAssetData requests the user's OTC asset list and
 * publishes the account matching one currency through assetItem, which is the only state held
 * here. fetchAdDetail returns whatever LiveData AdRepository gives for an advertisement id.
 * trackAdDetailPage sends a screen-view analytics event, but only for gift-card ads or ads whose
 * country code is NG.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.CoinAccountManager
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean
import com.jalnevik.brirolio.bean.wallet.AssetItemBean
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdvertiserDetailResponse
import com.jalnevik.brirolio.model.network.retrofit.response.wallet.AssetListResponse
import com.jalnevik.brirolio.model.repository.otc.AdRepository
import com.jalnevik.brirolio.sdk.AnalyticsTracker
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class AdDetailViewModel: ViewModel() {
    private val _assetItem = MutableLiveData<AssetItemBean>()
    val assetItem: LiveData<AssetItemBean> = _assetItem

    fun fetchAssetData(crypto_currency: String) {
        // When logged out, no request is made and assetItem keeps its previous value.
        if (CoinAccountManager.getInstance().isLoggedIn()) {
            // viewModelScope cancels the request when the ViewModel is cleared and resumes on the
            // main dispatcher, which setValue below requires.
            viewModelScope.launch {
                val result = RetrofitClient.instance.request {
                    getOtcAssetList()
                }
                // A failed or null result is dropped silently: nothing is published and assetItem
                // stays as it was.
                if (result != null && result.isSuccess) {
                    val assetListResponse = result.getOrNull() as AssetListResponse<*>
                    var assetItem: AssetItemBean? = null
                    val itera: MutableIterator<*> = assetListResponse.accounts.iterator()
                    // Linear scan that stops at the first match, so if two accounts share a
                    // currency the earlier one wins.
                    while (itera.hasNext()) {
                        val asset = itera.next() as AssetItemBean
                        if (TextUtils.equals(asset.cryptoCurrency, crypto_currency)) {
                            assetItem = asset
                            break
                        }
                    }
                    // With no matching currency nothing is emitted, so observers keep seeing the
                    // old asset.
                    if (null != assetItem) {
                        _assetItem.setValue(assetItem)
                    }
                }
            }
        }
    }

    fun fetchAdDetail(advertisementId: String): LiveData<BaseResponse<AdvertiserDetailResponse>> {
        return AdRepository.getAdvertisementDetail(advertisementId)
    }

    /**
     * 买币买卡广告上报埋点
     */
    fun trackAdDetailPage(adDetailBean: AdvertiseDetailBean) {
        // Either condition is enough: a GIFT_CARD ad from country US is tracked, and so is any ad
        // type with country NG.
        if (TextUtils.equals(adDetailBean.advertisement_type, "GIFT_CARD") || TextUtils.equals(adDetailBean.country_code, "NG")) {
            // The duration timer starts before the properties are built, so it runs even if the
            // JSON step below fails.
            AnalyticsTracker.beginScreenDuration()
            try {
                val jsonObject = JSONObject()
                jsonObject.put("ad_from", adDetailBean.advertisement_type)
                AnalyticsTracker.trackScreenViewWithProperties("ad_detail_page", jsonObject)
            } catch (e: JSONException) {
                // On a JSON error the screen-view event is not sent; the error is only printed.
                e.printStackTrace()
            }
        }
    }
}
