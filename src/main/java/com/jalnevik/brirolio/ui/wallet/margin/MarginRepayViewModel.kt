/*
 * Loads margin repayment details and submits repayments for one currency and symbol through
 * RetrofitClient inside viewModelScope, publishing results to observers through read-only
 * LiveData. A successful repayment clears loading, sets repaySuccess and then reloads the details
 * with the same arguments, so repayDetail updates after the success flag. Detail load failures are
 * only logged to Crashlytics, while repayment failures reach observers through error.
 */
package com.jalnevik.brirolio.ui.wallet.margin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnevik.brirolio.bean.wallet.margin.RepayDetailBean
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import kotlinx.coroutines.launch

class MarginRepayViewModel : ViewModel() {
    
    // 借贷详情
    private val _repayDetail = MutableLiveData<RepayDetailBean>()
    val repayDetail: LiveData<RepayDetailBean> = _repayDetail
    
    // 还款成功状态
    private val _repaySuccess = MutableLiveData<Boolean>()
    val repaySuccess: LiveData<Boolean> = _repaySuccess
    
    // 错误信息
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error
    
    // 加载状态
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    
    /**
     * 获取借贷详情
     * @param cryptoCurrency 加密货币
     * @param symbol 交易对
     */
    fun getMarginRepayDetail(cryptoCurrency: String, symbol: String) {
        viewModelScope.launch {
            // The safe calls mean that when request returns null, neither the success nor the
            // failure branch runs.
            RetrofitClient.instance.request {
                getMarginRepayDetail(cryptoCurrency, symbol, null)
            }?.onSuccess {
                _repayDetail.value = it
            }?.onFailure {
                FirebaseCrashlytics.getInstance().log(it.stackTraceToString())
            }
        }
    }
    
    /**
     * 执行还款
     * @param cryptoCurrency 加密货币
     * @param symbol 交易对
     * @param quantity 还款数量
     */
    fun marginRepayment(cryptoCurrency: String, symbol: String, quantity: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            _loading.value = true
            RetrofitClient.instance.request {
                marginRepayment(cryptoCurrency, symbol, quantity, null)
            }?.onSuccess {
                _loading.value = false
                _repaySuccess.value = true
                // 刷新借贷详情
                getMarginRepayDetail(cryptoCurrency, symbol)
            }?.onFailure {
                _loading.value = false
                _error.value = it
                it.printStackTrace()
            }
        }
    }
}
