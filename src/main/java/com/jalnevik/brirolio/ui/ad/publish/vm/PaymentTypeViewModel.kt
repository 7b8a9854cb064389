/*
 * Keeps the payment type screen's state as LiveData: a selected index starting at 0, a title, and
 * an ad payment type starting at GENERAL, each changed only by its setter through setValue, which
 * must run on the main thread.
 */
package com.jalnevik.brirolio.ui.ad.publish.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PaymentTypeViewModel : BasePublishViewModel() {
    private val statusData = MutableLiveData(0)
    private val titleData = MutableLiveData<String>()
    private val adPaymentTypeData = MutableLiveData("GENERAL")
    val selectedIndex = statusData as LiveData<Int>
    val title = titleData as LiveData<String>
    val adPaymentType = adPaymentTypeData as LiveData<String>

    fun setAdPaymentType(adPaymentType: String) {
        adPaymentTypeData.value = adPaymentType
    }

    fun setSelectedIndex(index : Int) {
        statusData.value = index
    }

    fun setTitle(title : String) {
        titleData.value = title
    }
}
