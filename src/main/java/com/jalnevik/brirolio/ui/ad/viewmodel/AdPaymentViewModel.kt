/*
 * Holds state for an ad payment screen as LiveData: the payment type (starting as GENERAL), the
 * selected asset and an extras Bundle. Every setter writes through value, so each must be called
 * on the main thread.
 */
package com.jalnevik.brirolio.ui.ad.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnevik.brirolio.bean.wallet.AssetItemBean

class AdPaymentViewModel: ViewModel() {

    private val _paymentType = MutableLiveData<String>("GENERAL")
    val paymentType: LiveData<String> = _paymentType
    /**
     * 订单类型，默认 GENERAL
     */
    fun setPaymentType(adPaymentType: String) {
        _paymentType.value = adPaymentType
    }

    private val _assetItem = MutableLiveData<AssetItemBean>()
    val assetItem: LiveData<AssetItemBean> = _assetItem
    fun setAssetItem(assetItem: AssetItemBean?) {
        // Null is stored as-is, so observers receive null and the asset is cleared.
        _assetItem.value = assetItem
    }

    private val _extras = MutableLiveData<Bundle>()
    val extras: LiveData<Bundle> = _extras
    fun setExtras(extras: Bundle?) {
        // A null Bundle is ignored, so the previously set extras remain.
        if (null != extras) {
            _extras.value = extras
        }
    }

}
