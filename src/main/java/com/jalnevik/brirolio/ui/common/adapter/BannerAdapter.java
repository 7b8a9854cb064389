/*
 * Supplies a ViewPager with banner pages built from BannerBean items. Each page loads the bean's
 * imageUrl and opens the bean's url when tapped. The constructor seeds the list with one empty
 * bean, so the pager shows a single default drawable until setData supplies a non-empty list. Each
 * page view serves as its own key object: isViewFromObject is an identity check, and destroyItem
 * only removes the view.
 */
package com.jalnevik.brirolio.ui.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.other.BannerBean;
import com.jalnevik.brirolio.utils.UrlRouter;
import com.jalnevik.brirolio.sdk.ImageLoader;
import com.jalnevik.brirolio.sdk.Tracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

    /**
     * Fallback drawables; only the first entry is used, for beans without an imageUrl.
     */
    private final int[] imgs = {
            R.drawable.banner_default
    };

    private LayoutInflater inflater;

    private Context context;
    private List<BannerBean> banners;

    public BannerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        banners = new ArrayList<>();

        //set default banner
        banners.add(new BannerBean());
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
        return v == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.common_banner_item, container, false);
        ImageView imageView = view.findViewById(R.id.iv_banner);
        // The pager asks only for positions below getCount, so the index is in range of the
        // banners list.
        BannerBean bean = banners.get(position);
        String url = bean.imageUrl;
        // A bean without an imageUrl shows the bundled drawable, and no tag is set on its view;
        // the link tag is only set alongside a remote image.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(imgs[0]);
        } else {
            // The link is stored as the view's tag so the click listener can read it from
            // whichever page was tapped.
            view.setTag(bean.url);
            // The placeholder shows the default banner while the remote image loads.
            ImageLoader.withContext(context).load(url).placeholder(R.drawable.banner_default).into(imageView);
        }

        view.setOnClickListener(v -> {
            String link = (String) v.getTag();
            // The click is tracked with its link before routing, then reported to the analytics
            // helper.
            Tracker.track("banner_click", link);
            UrlRouter.openUrl(context, link);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // PagerAdapter expects instantiateItem to add the page to the container itself and return
        // its key.
        container.addView(view);
        return view;
    }

    public void setData(List<BannerBean> banners) {
        // Null or empty input leaves the current banners in place. This method does not call
        // notifyDataSetChanged, so the pager picks up the new count only when that is called.
        if (banners != null && !banners.isEmpty()) {
            this.banners.clear();
            this.banners.addAll(banners);
        }
    }
}
