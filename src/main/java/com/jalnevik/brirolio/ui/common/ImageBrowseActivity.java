/*
 * Builds the launch extras for the full-screen picture pager and reads them back when the screen
 * is created. Every helper stores the list under "images" and the index under "index": newIntent
 * and launch go through getBundle, and start and startActivity only fire a prebuilt intent.
 * onCreate gives the list to ImageViewPagerAdapter, jumps to the index and keeps the position
 * label in step through a page-change listener.
 */
package com.jalnevik.brirolio.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.ImageBrowseBinding;

import com.jalnevik.brirolio.bean.common.ImageBrowserBean;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.ui.common.adapter.ImageViewPagerAdapter;

import java.util.ArrayList;

/**
 * Full-screen pictures (chat and ticket attachments, KYC photos) paged from the one tapped, with
 * "n/total"; a tap on a picture closes it.
 */
public class ImageBrowseActivity extends BaseBindingActivity<ImageBrowseBinding> {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_INDEX = "index";

    /**
     * buildIntent returns exactly this intent; launch(activity, getBundle(...)) starts the same
     * screen with the same extras.
     */
    public static Intent newIntent(Context context, ArrayList<ImageBrowserBean> images, int index) {
        return new Intent(context, ImageBrowseActivity.class).putExtras(getBundle(context, images, index));
    }

    public static Intent buildIntent(Context context, ArrayList<ImageBrowserBean> images, int index) {
        return newIntent(context, images, index);
    }

    public static Bundle getBundle(Context context, ArrayList<ImageBrowserBean> images, int index) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_IMAGES, images);
        bundle.putInt(EXTRA_INDEX, index);
        return bundle;
    }

    public static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, Bundle bundle) {
        activity.startActivity(new Intent(activity, ImageBrowseActivity.class).putExtras(bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageBrowseBinding binding = getViewBinding();
        ArrayList<ImageBrowserBean> images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        // A missing extra becomes an empty list, so total is 0 and the pager shows no pages
        // instead of failing on null.
        if (images == null) images = new ArrayList<>();
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        final int total = images.size();
        binding.ivSaveImage.setVisibility(View.GONE);
        binding.imageBrowseViewpager.setAdapter(new ImageViewPagerAdapter(this, images));
        binding.imageBrowseViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions count from zero and the label counts from one, so page 2 of 5 shows
                // "3/5".
                binding.tvImagePosition.setText((position + 1) + "/" + total);
            }
        });
        // The index is clamped into the list for the label, as the pager clamps its page: index 7
        // with 3 pictures shows "3/3". No page change is reported when the start page is 0, so the
        // first label is set here.
        binding.tvImagePosition.setText((Math.min(index, Math.max(total - 1, 0)) + 1) + "/" + total);
        // false jumps straight to the page with no scroll animation.
        binding.imageBrowseViewpager.setCurrentItem(index, false);
    }
}
