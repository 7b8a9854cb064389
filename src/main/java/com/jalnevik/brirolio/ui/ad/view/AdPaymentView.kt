/*
 * Callback contract for an ad payment screen: submit an amount, quantity and optional coupon,
 * cancel, retry, and report success or failure.
 */
package com.jalnevik.brirolio.ui.ad.view

interface AdPaymentView {

    /**
     * 抵用券正常申请
     */
    fun onSubmit(amount: Double, quantity: Double, userCouponId: String?)

    /**
     * 取消
     */
    fun onCancel()

    /**
     * 重置
     */
    fun onRetry()

    /**
     * 成功
     */
    fun onSuccess()

    /**
     * 失败
     */
    fun onError()
}
