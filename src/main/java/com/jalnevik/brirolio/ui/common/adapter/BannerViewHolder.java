package com.jalnevik.brirolio.ui.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.other.BannerBean;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * One page of a BannerViewPager: the banner's image, or the bundled default while the banner has
 * no image (the pager's page click listener handles clicks).
 */
public class BannerViewHolder implements ViewHolder<BannerBean> {

    @Override
    public int getLayoutId() {
        return R.layout.common_banner_item;
    }

    @Override
    public void onBind(View itemView, BannerBean data, int position, int size) {
        ImageView imageView = itemView.findViewById(R.id.iv_banner);
        if (data == null || TextUtils.isEmpty(data.imageUrl)) {
            imageView.setImageResource(R.drawable.banner_default);
        } else {
            Glide.with(imageView).load(data.imageUrl).placeholder(R.drawable.banner_default).into(imageView);
        }
    }
}
