package com.jalnevik.brirolio.ui.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.other.BannerBean;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * A home banner page drawn through the fragment's Glide request manager (so loads stop with the
 * fragment); a banner without an image shows the bundled default.
 */
public class BannerPageAdapter implements ViewHolder<BannerBean> {

    private final RequestManager requestManager;

    public BannerPageAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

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
            requestManager.load(data.imageUrl).placeholder(R.drawable.banner_default).into(imageView);
        }
    }
}
