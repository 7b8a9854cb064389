/*
 * Loads one page of coupons for a given stage through CouponApi and publishes either the response
 * or the error through LiveData. loadCouponList subscribes a CouponListCallback that keeps the
 * stage and offset, so each result can be tagged with the offset that produced it. For the first
 * page of the ACTIVE stage, the callback also sorts the coupons by id, newest first. It then saves
 * the top id in AccountPrefs and pushes the sorted list to the shared CouponListLiveData.
 */
package com.jalnevik.brirolio.ui.coupons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.AccountPrefs
import com.jalnevik.brirolio.bean.coupons.CouponBean
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.api.CouponApi
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.model.network.retrofit.response.coupon.CouponListResponse
import com.jalnevik.brirolio.support.base.RxViewModel

class CouponsViewModel : RxViewModel() {
    /**
     * Keyed by offset so an observer can tell the first page (key 0) from later pages; each
     * success replaces the map with a single entry.
     */
    private val couponListData = MutableLiveData<Map<Int, CouponListResponse>>()
    val couponList: LiveData<Map<Int, CouponListResponse>>
        get() = couponListData
    private val errorData = MutableLiveData<Throwable>()
    val error: LiveData<Throwable>
        get() = errorData

    private val api: CouponApi by lazy { RetrofitClient.instance.couponApi }

    /**
     * 默认offset = 0
     */
    fun loadCouponList(couponStage: String, limit: Int, offset: Int = 0) {
        // The API takes offset before limit, the reverse of this method's parameter order.
        api.getCouponList(couponStage, offset, limit)
            .compose(singleSchedulers())
            .subscribe(CouponListCallback(couponStage, offset, this))
    }

    class CouponListCallback(
        private val stage: String,
        private val offset: Int,
        private val viewModel: CouponsViewModel
    ) :
        ApiCallback<CouponListResponse, Response<CouponListResponse>>() {
        override fun onSuccess(response: CouponListResponse) {
            // Only the first page of active coupons updates the saved newest id and the shared
            // list; other stages and pages skip straight to publishing.
            if ("ACTIVE" == stage && offset == 0) {
                //首页有效券：按 id 降序，记录最新的券 id
                response.coupons?.let { couponList ->
                    val coupons = ArrayList<CouponBean>().apply {
                        addAll(couponList)
                    }
                    // Lists of zero or one item are already in order.
                    if (coupons.size > 1) {
                        coupons.sortWith(CouponIdComparator())
                    }
                    val coupon = coupons.firstOrNull()
                    // With ids 7, 12 and 3 the sort gives 12, 7, 3, so 12 is saved; an empty list
                    // saves 0.
                    val couponId = coupon?.coupon_id?.toInt() ?: 0
                    AccountPrefs.setNewCouponId(couponId)
                    CouponListLiveData.getInstanceLazy().value = coupons
                }
            }
            // Runs for every stage and offset, after any shared-list update above.
            viewModel.couponListData.value = mapOf(offset to response)
        }

        override fun onError(throwable: Throwable) {
            viewModel.errorData.value = throwable
        }

        // 按 coupon_id 降序
        private class CouponIdComparator : Comparator<CouponBean> {
            override fun compare(coupon1: CouponBean, coupon2: CouponBean): Int {
                // Comparing coupon2 against coupon1 reverses the natural order, giving descending
                // ids.
                val id2 = coupon2.coupon_id.toInt()
                val id1 = coupon1.coupon_id.toInt()
                return id2.compareTo(id1)
            }
        }
    }
}
