/*
 * Holds the state for a margin borrow screen. It fetches borrow details and submits borrow
 * requests in viewModelScope, and publishes results through read-only LiveData for the UI to
 * observe. Every borrow attempt that reaches a success or failure handler then reloads the detail.
 * A request id kept across calls ties retries of one borrow together.
 */
package com.jalnevik.brirolio.ui.wallet.margin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnevik.brirolio.bean.wallet.margin.BorrowDetailBean
import com.jalnevik.brirolio.model.network.retrofit.ApiResponseException
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException
import kotlinx.coroutines.launch
import java.util.UUID

class MarginBorrowViewModel: ViewModel() {


    /**
     * Null between borrows. It is set on the first marginBorrow call and kept until a handler
     * clears it, so later calls send the same id.
     */
    private  var requestId : String? = null

    
    private val borrowDetailMutable = MutableLiveData<BorrowDetailBean?>()
    
    val borrowDetail: LiveData<BorrowDetailBean?> = borrowDetailMutable

    
    private val borrowSuccessMutable = MutableLiveData<Boolean>()
    
    val borrowSuccess: LiveData<Boolean> = borrowSuccessMutable

    
    private val errorMutable = MutableLiveData<Throwable>()
    
    val error: LiveData<Throwable> = errorMutable

    
    private val loadingMutable = MutableLiveData<Boolean>()
    
    val loading: LiveData<Boolean>
        get() = loadingMutable





    /**
     * Only a successful load updates borrowDetail. A failure is just logged to Crashlytics and
     * leaves the previous detail and error untouched. If request returns null, neither handler
     * runs.
     */
    fun loadBorrowDetail(
        cryptoCurrency : String,
        symbol : String) {
        viewModelScope.launch {
            RetrofitClient.instance.request {
                getMarginBorrowDetail(cryptoCurrency, symbol)
            }?.onSuccess {
                borrowDetailMutable.value = it
            }?.onFailure {
                FirebaseCrashlytics.getInstance().log(it.stackTraceToString())

            }
        }
    }

    fun marginBorrow(
        cryptoCurrency: String,
        symbol : String,
        quantity : String
    ) {
        viewModelScope.launch {
            // Loading goes back to false only in the success and failure handlers below.
            loadingMutable.value = true
            // reuse the same request id until the server has answered, so a retry is not booked twice
            if (requestId == null) {
                // Removing the four dashes from the 36-character UUID text leaves a 32-character
                // id.
                requestId = UUID.randomUUID().toString().replace("-", "")
            }
            RetrofitClient.instance.request {
                marginBorrow(cryptoCurrency, symbol, quantity, requestId!!)
            }?.onSuccess {
                // Cleared on success so the next borrow gets a fresh id.
                requestId = null
                loadingMutable.value = false
                borrowSuccessMutable.value = true
                loadBorrowDetail(cryptoCurrency, symbol)
            }?.onFailure {
                loadingMutable.value = false
                errorMutable.value = it
                // The detail is reloaded after a failure too, just as after a success.
                loadBorrowDetail(cryptoCurrency, symbol)
                it.printStackTrace()
                // Only these two error types clear the id. Any other failure keeps it, so the next
                // marginBorrow call reuses the same id.
                if (it is ApiResponseException || it is CCHttpException) {
                    requestId = null
                }
            }
        }
    }









}
