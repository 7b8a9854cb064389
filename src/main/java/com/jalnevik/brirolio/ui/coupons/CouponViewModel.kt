/*
 * Loads coupons from CouponApi and exposes the results as LiveData, covering scene coupon queries,
 * trade coupon operations and a single-coupon availability check. Initial and follow-up loads
 * share one response type but are routed to separate LiveData by isInitRequest. Each successful
 * response is stamped with the caller's parametersHash before it is published. Most calls go
 * through singleSchedulers() and publish with setValue. checkCouponAvailable observes on the io
 * scheduler and publishes with postValue. Each error handler reports the throwable to
 * CrashReporter, and every one except the availability check publishes a Failure.
 */
package com.jalnevik.brirolio.ui.coupons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.api.CouponApi
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.coupon.SceneCouponResponse
import com.jalnevik.brirolio.sdk.CrashReporter
import com.jalnevik.brirolio.support.base.Resource
import com.jalnevik.brirolio.support.base.RxViewModel
import io.reactivex.schedulers.Schedulers

class CouponViewModel : RxViewModel() {
    private val initialCoupons = MutableLiveData<Resource<SceneCouponResponse>>()
    private val moreCoupons = MutableLiveData<Resource<SceneCouponResponse>>()
    private val operationResult = MutableLiveData<Resource<Unit>>()
    private val availability = MutableLiveData<Boolean>()

    /**
     * Resolved lazily, so RetrofitClient is first touched by the first request.
     */
    private val couponApi: CouponApi by lazy {
        RetrofitClient.instance.couponApi
    }

    val operationResultLiveData: LiveData<Resource<Unit>>
        get() = operationResult

    val initialCouponsLiveData: LiveData<Resource<SceneCouponResponse>>
        get() = initialCoupons

    val moreCouponsLiveData: LiveData<Resource<SceneCouponResponse>>
        get() = moreCoupons

    /**
     * A nested class with an explicit view model reference, which it uses to write the private
     * LiveData fields.
     */
    class ExchangeCouponCallback constructor(
        private val parametersHash: Int,
        private val isInitRequest: Boolean,
        private val viewModel: CouponViewModel
    ) : ApiCallback<SceneCouponResponse, Response<SceneCouponResponse>>() {
        override fun onSuccess(response: SceneCouponResponse) {
            // Written onto the response before publishing, so an observer can compare it with the
            // hash of the request it sent.
            response.parametersHash = parametersHash
            if (isInitRequest) {
                viewModel.initialCoupons.value = Resource.Success(response)
            } else {
                viewModel.moreCoupons.value = Resource.Success(response)
            }
        }

        override fun onError(e: Throwable) {
            if (isInitRequest) {
                viewModel.initialCoupons.value = Resource.Failure(e)
            } else {
                viewModel.moreCoupons.value = Resource.Failure(e)
            }
            CrashReporter.logException(e)
        }
    }

    /**
     * Routes results the same way ExchangeCouponCallback does, for OTC queries.
     */
    class OtcCouponCallback constructor(
        private val parametersHash: Int,
        private val isInitRequest: Boolean,
        private val viewModel: CouponViewModel
    ) : ApiCallback<SceneCouponResponse, Response<SceneCouponResponse>>() {
        override fun onSuccess(response: SceneCouponResponse) {
            response.parametersHash = parametersHash
            if (isInitRequest) {
                viewModel.initialCoupons.value = Resource.Success(response)
            } else {
                viewModel.moreCoupons.value = Resource.Success(response)
            }
        }

        override fun onError(e: Throwable) {
            if (isInitRequest) {
                viewModel.initialCoupons.value = Resource.Failure(e)
            } else {
                viewModel.moreCoupons.value = Resource.Failure(e)
            }
            CrashReporter.logException(e)
        }
    }

    /**
     * The outcome carries no data, only Success or Failure on operationResult.
     */
    fun operateTradeCoupon(operationType: String, tradeId: String, userCouponId: String?) {
        couponApi.tradeCouponOperation(operationType, tradeId, userCouponId)
            .compose(singleSchedulers())
            .subscribe(object : ApiCallback<Unit, Response<Unit>>() {
                override fun onSuccess(`object`: Unit?) {
                    // setValue must run on the main thread, so this relies on singleSchedulers()
                    // delivering callbacks there.
                    operationResult.setValue(Resource.Success(Unit))
                }

                override fun onError(e: Throwable) {
                    operationResult.setValue(Resource.Failure(e))
                    CrashReporter.logException(e)
                }
            })
    }

    fun loadExchangeSceneCoupons(
        symbol: String,
        side: String,
        type: String,
        tradeAmount: String?,
        tradeQuantity: String?,
        price: String?,
        parametersHash: Int,
        isInitRequest: Boolean = false
    ) {
        // Nullable amount, quantity and price are passed through unchanged to the API.
        couponApi.queryExchangeSceneCoupon(
            symbol, side,
            type, tradeAmount, tradeQuantity, price
        )
            .compose(singleSchedulers())
            .subscribe(ExchangeCouponCallback(parametersHash, isInitRequest, this))
    }

    fun loadOtcSceneCoupons(
        adId: String?,
        tradeQuantity: String?,
        tradeAmount: String?,
        tradeId: String?,
        parametersHash: Int,
        isInitRequest: Boolean = false
    ) {
        couponApi.queryOtcSceneCoupon(adId, tradeQuantity, tradeAmount, tradeId)
            .compose(singleSchedulers())
            .subscribe(OtcCouponCallback(parametersHash, isInitRequest, this))
    }

    fun checkCouponAvailable(couponId: String, adId: String, tradeQuantity: String?, tradeAmount: String?) {
        // Reuses the OTC scene query with a null tradeId, and delivers on the io scheduler, which
        // is why postValue is used below.
        couponApi.queryOtcSceneCoupon(adId, tradeQuantity, tradeAmount, null)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object:ApiCallback<SceneCouponResponse,Response<SceneCouponResponse>>(){
                override fun onSuccess(response: SceneCouponResponse) {
                    // The coupon counts as available only if the response lists one with the same
                    // id and status exactly "ACTIVE".
                    val bestCoupon = response.coupons.firstOrNull { couponBean ->
                        couponBean.id == couponId && couponBean.status == "ACTIVE"
                    }
                    if (bestCoupon != null) {
                        availability.postValue(true)
                    } else {
                        availability.postValue(false)
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed request reports true, the same as an available coupon.
                    availability.postValue(true)
                    CrashReporter.logException(e)
                }
            })
    }

    /**
     * Holds the result of the latest finished checkCouponAvailable call, and stays empty until one
     * completes.
     */
    val availabilityLiveData: LiveData<Boolean>
        get() = availability
}
