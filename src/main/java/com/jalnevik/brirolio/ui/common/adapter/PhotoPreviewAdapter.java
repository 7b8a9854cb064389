/*
 * Shows a swipeable set of image pages, one per MaterialBean, loading each bean's fileUri into a
 * zoomable view through Coil. The adapter keeps its own copy of the list, filled by the
 * constructor and replaced by setItems. The pager calls instantiateItem to build a page and
 * destroyItem to drop it, and the page view itself serves as the key object.
 */
package com.jalnevik.brirolio.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.MaterialBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewAdapter extends PagerAdapter {
    private final Context context;
    private final List<MaterialBean> items;

    public PhotoPreviewAdapter(Context context, List<MaterialBean> items) {
        // Copying into a private list means later changes to the caller's list reach the pager
        // only through setItems.
        this.items = new ArrayList<>();
        this.context = context;
        this.items.addAll(items);
    }

    private View createPageView(ViewGroup container, final int position) {
        View pageView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_photo_preivew, container, false);

        PhotoView photoView = pageView.findViewById(R.id.iv_preview);
        ImageView playView = pageView.findViewById(R.id.iv_video_play);

        MaterialBean item = items.get(position);

        coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(context)
                .data(item.fileUri)
                .target(photoView)
                .build();
        // The load is enqueued and finishes asynchronously, so the page is returned before the
        // image appears.
        coil.Coil.imageLoader(context).enqueue(request);

        // The video play overlay is hidden on every page.
        playView.setVisibility(View.INVISIBLE);

        container.addView(pageView);
        return pageView;
    }

    public void setItems(List<MaterialBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages after
        // notifyDataSetChanged, so setItems shows new content even at positions that already
        // existed.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return createPageView(container, position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }
}
