/*
 * Holds the level-1 and level-2 KYC states and their rule lists as observable values. One wrapper
 * response refreshes them all through updateState.
 */
package com.jalnevik.brirolio.ui.account.kyc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnevik.brirolio.bean.kyc.Equity
import com.jalnevik.brirolio.bean.kyc.KycStateResponse
import com.jalnevik.brirolio.bean.kyc.KycStateResponseWrapper

class KycStateViewModel : ViewModel() {
    private val _level1State = MutableLiveData<KycStateResponse>()
    val level1State: LiveData<KycStateResponse> = _level1State
    private val _level2State = MutableLiveData<KycStateResponse>()
    val level2State: LiveData<KycStateResponse> = _level2State
    private val _level1Rules = MutableLiveData<List<Equity>>()
    val level1Rules: LiveData<List<Equity>> = _level1Rules
    private val _level2Rules = MutableLiveData<List<Equity>>()
    val level2Rules: LiveData<List<Equity>> = _level2Rules

    /**
     * True as soon as any of the four values has been set, for example after one updateState call
     * that carried a level-1 state.
     */
    fun hasAnyValue() = _level1State.value != null || _level2State.value != null ||
            _level1Rules.value != null || _level2Rules.value != null

    /**
     * Both level states are always overwritten with the wrapper's values. A rule list is replaced
     * only when the wrapper carries one, so the previous rules stay otherwise.
     */
    fun updateState(kycStateResponseWrapper: KycStateResponseWrapper) {
        _level1State.value = kycStateResponseWrapper.level1
        _level2State.value = kycStateResponseWrapper.level2
        kycStateResponseWrapper.level1_rules?.let {
            _level1Rules.value = it
        }
        kycStateResponseWrapper.level2_rules?.let {
            _level2Rules.value = it
        }
    }
}
