/*
 * Holds the selected trade type string as LiveData; setType uses setValue, so it must run on the
 * main thread.
 */
package com.jalnevik.brirolio.ui.exchange.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TradeTypeViewModel : ViewModel() {

    private val mutableType = MutableLiveData<String>()
    val type: LiveData<String> = mutableType

    fun setType(type: String) {
        mutableType.value = type
    }

}
