/*
 * Builds one full-screen, zoomable page for each ImageBrowserBean shown in an ImageBrowseActivity.
 * Each page is an ImageViewTouch created in code. It shows the bean's thumbUri as a thumbnail
 * while the originUri image loads, and it finishes the activity on a single tap. The list passed
 * to the constructor is stored as given, so getCount follows whatever that list holds.
 */
package com.jalnevik.brirolio.ui.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.bean.common.ImageBrowserBean;
import com.jalnevik.brirolio.sdk.ImageLoader;
import com.jalnevik.brirolio.ui.common.ImageBrowseActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;

public class ImageViewPagerAdapter extends PagerAdapter {

    private ImageBrowseActivity context;
    private ArrayList<ImageBrowserBean> imageList;

    public ImageViewPagerAdapter(ImageBrowseActivity context, ArrayList<ImageBrowserBean> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    /**
     * The container is cast to ViewPager below, so it throws ClassCastException if the pager is
     * any other ViewGroup.
     */
    private ImageViewTouch loadImage(View container, int position) {

        ImageViewTouch iv = new ImageViewTouch(context, null);
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        iv.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Each page's view id is set to its position index; for example, the third image gets id
        // 2.
        iv.setId(position);
        // A single tap anywhere on the image closes the browsing activity.
        iv.setSingleTapListener(() -> context.finish());

        ImageBrowserBean bean = imageList.get(position);

        // The thumbnail request displays thumbUri first, and the originUri image replaces it once
        // loaded.
        ImageLoader.withActivity(context)
                .load(bean.originUri).thumbnail(ImageLoader.withActivity(context).load(bean.thumbUri)).into(iv);

        ((ViewPager) container).addView(iv);

        return iv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ImageViewTouch) object);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The default implementation reports POSITION_UNCHANGED, so existing pages are kept, not
        // rebuilt, after notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
        return v == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        return loadImage(container, position);
    }
}
