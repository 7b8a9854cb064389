/*
 * Holds one type string as LiveData, starting from the constructor value and replaced through
 * setType.
 */
package com.jalnevik.brirolio.ui.account.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginTypeViewModel(val type: String) : ViewModel() {

    private val _type: MutableLiveData<String> = MutableLiveData(type)
    val typeLiveData: LiveData<String> = _type

    fun setType(businessType: String) {
        // Setting value directly means setType must be called on the main thread.
        _type.value = businessType
    }
}
