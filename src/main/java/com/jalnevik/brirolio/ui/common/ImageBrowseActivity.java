package com.jalnevik.brirolio.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.binding.ImageBrowseBinding;

import com.bumptech.glide.Glide;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.ImageBrowserBean;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.ui.common.adapter.ImageViewPagerAdapter;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Full-screen browser of images (chat pictures, KYC photos, ticket attachments): swipe between
 * them, "n/total" at the bottom, a tap closes, the save button stores the shown image in the
 * gallery.
 */
public class ImageBrowseActivity extends BaseBindingActivity<ImageBrowseBinding> {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_INDEX = "index";

    private ArrayList<ImageBrowserBean> images;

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

    /** Opens the browser with a fade. */
    public static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startActivity(Activity activity, Intent intent) {
        start(activity, intent);
    }

    public static void launch(Activity activity, Bundle bundle) {
        start(activity, new Intent(activity, ImageBrowseActivity.class).putExtras(bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageBrowseBinding binding = getBinding();
        images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        if (images == null) images = new ArrayList<>();
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), images.size() - 1));
        binding.imageBrowseViewpager.setAdapter(new ImageViewPagerAdapter(this, images));
        binding.imageBrowseViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        binding.imageBrowseViewpager.setCurrentItem(index, false);
        showPosition(index);
        binding.ivSaveImage.setOnClickListener(v -> saveImage(binding.imageBrowseViewpager.getCurrentItem()));
    }

    private void showPosition(int position) {
        getBinding().tvImagePosition.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    /** Downloads the image (or reads the local file) and inserts it into the gallery. */
    private void saveImage(int position) {
        if (position >= images.size()) return;
        ImageBrowserBean bean = images.get(position);
        Single.fromCallable(() -> {
            Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(bean.originUri).submit().get();
            return String.valueOf(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                    "image_" + System.currentTimeMillis(), null));
        }).compose(RxSchedulers.applySingleAsync())
                .compose(bindToLifecycle())
                .subscribe(uri -> Toast.makeText(this, R.string.image_saved, Toast.LENGTH_SHORT).show(),
                        e -> Toast.makeText(this, R.string.image_save_failed, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
