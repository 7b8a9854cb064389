/*
 * Holds one process-wide coupon list as LiveData, created lazily under a lock the first time
 * either companion accessor is called. clearValue empties it from any thread: at once on the main
 * thread, otherwise by posting, so there the null arrives later.
 */
package com.jalnevik.brirolio.ui.coupons

import android.annotation.SuppressLint
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import com.jalnevik.brirolio.bean.coupons.CouponBean

//优惠券列表
class CouponListLiveData private constructor() : MutableLiveData<List<CouponBean>>() {

    @SuppressLint("RestrictedApi")
    fun clearValue() {
        if (ArchTaskExecutor.getInstance().isMainThread) {
            //判断是否是主线程
            value = null //主线程
        } else {
            postValue(null) //子线程
        }
    }

    companion object {
        /**
         * Both accessors return this one object, and the private constructor allows no other.
         */
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CouponListLiveData() }

        fun getInstance(): CouponListLiveData = holder

        /** The same shared instance; the name the account and coupon code call. */
        fun getInstanceLazy(): CouponListLiveData = holder
    }

}
