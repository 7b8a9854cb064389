/*
 * Feeds a ViewPager with banner pages, each an image with 4dp rounded corners that opens a URL
 * when tapped. It starts with one empty BannerBean, so the pager shows the built-in default banner
 * until setData supplies real entries; null or empty data leaves the current list unchanged. Each
 * page view stores its target URL in its tag, and the click handler reads it back. Because
 * getItemPosition returns POSITION_NONE, any data set change makes the pager drop and recreate
 * every page instead of reusing old ones.
 */
package com.jalnevik.brirolio.ui.ad.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.other.BannerBean;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.sdk.ImageLoader;
import com.jalnevik.brirolio.sdk.Tracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OtcBannerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private List<BannerBean> banners;
    private Context context;

    public OtcBannerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.banners = new ArrayList<>();
        // This placeholder keeps the count at 1, so an empty pager is never shown before data
        // arrives.
        this.banners.add(new BannerBean());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the inflated view itself, as returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check is valid only because instantiateItem returns the view as its key.
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.otc_banner_item, container, false);
        ImageView imageView = view.findViewById(R.id.iv_banner);
        BannerBean bean = banners.get(position);
        String imageUrl = bean.imageUrl;
        if (TextUtils.isEmpty(imageUrl)) {
            // Without an image the default banner is shown and links to the gift card page
            ImageLoader.with(this.context)
                    .load(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.otc_banner_default))
                    .transform(new RoundedCorners(SystemUtils.dip2px(4.0F)))
                    .into(imageView);
            view.setTag("cc://brirolio.com/otc/giftCard");
        } else {
            // With an image, the bean's own url is the tap target, and the default drawable stands
            // in while the remote image loads.
            view.setTag(bean.url);
            ImageLoader.with(this.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.otc_banner_default)
                    .transform(new RoundedCorners(SystemUtils.dip2px(4.0F)))
                    .into(imageView);
        }
        view.setOnClickListener(v -> {
            // The target comes from the tag set above, so each page opens its own link even though
            // every page gets the same handler code.
            String url = (String) v.getTag();
            Tracker.track("otc_banner_click", url);
            // The tap is first reported to Tracker with the URL, then routed, then passed to
            // SensorsDataAutoTrackHelper.
            UrlRouter.openUrl(this.context, url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        container.addView(view);
        return view;
    }

    public void setData(List<BannerBean> data) {
        if (data == null || data.isEmpty())
            return;
        // Real data replaces everything, including the initial placeholder.
        this.banners.clear();
        this.banners.addAll(data);
    }
}
