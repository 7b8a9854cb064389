/*
 * Binds banner pages by treating each page's root view as an ImageView and loading the banner's
 * imageUrl into it with Coil, with a default drawable while loading. Nothing loads when the
 * activity is null, finishing or destroyed, or when the banner or its URL is null.
 */
package com.jalnevik.brirolio.ui.common.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.other.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter(val activity: Activity?) :
    BaseBannerAdapter<BannerBean>() {
    override fun bindData(
        holder: BaseViewHolder<BannerBean>,
        data: BannerBean?,
        position: Int,
        pageSize: Int,
    ) {
        activity?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                if (data != null) {
                    data.imageUrl?.let { bannerUrl ->
                        val bannerImageView = (holder.itemView as ImageView)
                        bannerImageView.apply {
                            Coil.imageLoader(context).enqueue(
                                ImageRequest.Builder(context)
                                    .data(bannerUrl)
                                    .target(this)
                                    .placeholder(R.drawable.banner_default)
                                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                                    .build()
                            )
                        }
                    }
                }
            }
        }
    }
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.common_banner_item
    }
}
