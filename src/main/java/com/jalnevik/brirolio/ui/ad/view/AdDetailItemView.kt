package com.jalnevik.brirolio.ui.ad.view

import android.view.ViewGroup
import com.jalnevik.brirolio.bean.otc.advertise.AdvertiseDetailBean

/**
 * 广告详情页面各区块的统一视图契约
 */
interface AdDetailItemView {

    /**
     * 将视图附加到指定的容器
     */
    fun attachTo(container: ViewGroup)

    /**
     * 使用广告详情数据绑定 UI
     */
    fun bindData(adDetail: AdvertiseDetailBean)

    /**
     * 设置联系按钮点击监听器
     */
    fun setContactListener(listener: OnContactListener)
}
