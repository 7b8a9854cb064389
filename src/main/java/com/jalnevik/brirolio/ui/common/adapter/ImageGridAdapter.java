/*
 * Backs the picture grid. setImages copies the given list, and the grid has one extra cell at
 * position 0 for the camera. getView draws the camera icon there and picture position - 1 in every
 * other cell, with the check box hidden in every cell.
 */
package com.jalnevik.brirolio.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture picker's grid: the camera tile first, then the folder's pictures; getItem(i) is the
 * i-th picture (the grid's position minus one).
 */
public class ImageGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<ImageBean> images = new ArrayList<>();

    public ImageGridAdapter(Context context) {
        this.context = context;
    }

    public void setImages(List<ImageBean> list) {
        images.clear();
        if (list != null) images.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One more cell than pictures for the camera, so an empty list still gives one cell.
        return images.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_item_picture, parent, false);
        ImageView imageView = view.findViewById(R.id.iv);
        view.findViewById(R.id.check).setVisibility(View.GONE);
        if (position == 0) {
            // Clears any load on the recycled cell first, so a late Glide result cannot cover the
            // camera icon.
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.drawable.pickphotos_to_camera_normal);
        } else {
            // Grid position 3 draws picture 2 of the list.
            Glide.with(imageView).load(new File(images.get(position - 1).path)).centerCrop().into(imageView);
        }
        return view;
    }
}
