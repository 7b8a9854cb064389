/*
 * Pages through local media files described by MaterialBean items, each shown in a zoomable view
 * inflated from item_photo_browse. Images load from the bean's file_path as a file URI. Beans with
 * file_type 1 also show a play button that hands the file to SystemUtils.playVideo, and all other
 * beans hide it. The adapter keeps its own list, and setData swaps the contents and notifies the
 * pager.
 */
package com.jalnevik.brirolio.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.MaterialBean;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.sdk.ImageLoader;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewPhotoBrowseAdapter extends PagerAdapter {
    private Context context;

    /**
     * The adapter owns this copy, because the constructor and setData copy items into it. A null
     * list passed to either throws NullPointerException from addAll.
     */
    private List<MaterialBean> list = new ArrayList<>();

    public PreviewPhotoBrowseAdapter(Context context, List<MaterialBean> list) {
        this.context = context;
        this.list.addAll(list);
    }

    /**
     * Inflates with attachToRoot false and adds the view manually below, matching what
     * instantiateItem must return.
     */
    private View createView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_browse, container, false);
        ImageViewTouch imageViewTouch = view.findViewById(R.id.iv_preview);
        imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        ImageView ivPlay = view.findViewById(R.id.iv_video_play);

        MaterialBean bean = list.get(position);

        ImageLoader.withContext(context)
                .load("file://" + bean.file_path)
                .into(imageViewTouch);

        // file_type 1 is treated as a video: the play button opens the file in a player, while the
        // image view shows its preview.
        if (bean.file_type == 1) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(v -> {
                File file = new File(bean.file_path);
                SystemUtils.playVideo(context, file);
            });
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so photo and
            // video pages line up the same.
            ivPlay.setVisibility(View.INVISIBLE);
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns POSITION_NONE, so after setData pages already created are destroyed and
        // rebuilt from the new items.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // View does not override equals, so this is an identity check against the page's root
        // view.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return createView(container, position);
    }

    public void setData(List<MaterialBean> images) {
        list.clear();
        list.addAll(images);
        // Notifying makes the pager call getItemPosition for every live page.
        notifyDataSetChanged();
    }
}
