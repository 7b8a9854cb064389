/*
 * Backs the grid with one folder at a time: setFolder swaps the folder and redraws, and the cell
 * count follows that folder's photos. Each cell loads its file with Glide and draws its check box
 * from the photo's selected flag. The adapter never changes that flag itself; a tap on the box
 * only calls the listener, which owns the selection.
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
import com.jalnevik.brirolio.bean.common.MaterialBean;
import com.jalnevik.brirolio.bean.common.MaterialFolderBean;

import java.io.File;

/**
 * The older photo picker's grid: the chosen folder's photos and videos, each with a check box; a
 * tap on the box goes to the select listener with the folder and the position.
 */
public class PhotoGridAdapter extends BaseAdapter {

    public interface OnPhotoSelectListener {
        void onPhotoSelect(MaterialFolderBean folder, int position);
    }

    private final Context context;
    /**
     * Null until setFolder runs; getCount then reports no cells, so getItem is not reached.
     */
    private MaterialFolderBean folder;
    private OnPhotoSelectListener listener;

    public PhotoGridAdapter(Context context) {
        this.context = context;
    }

    public void setOnPhotoSelectListener(OnPhotoSelectListener listener) {
        this.listener = listener;
    }

    public void setFolder(MaterialFolderBean folder) {
        this.folder = folder;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folder == null ? 0 : folder.photos.size();
    }

    @Override
    public MaterialBean getItem(int position) {
        return folder.photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_item_picture, parent, false);
        MaterialBean photo = getItem(position);
        ImageView imageView = view.findViewById(R.id.iv);
        Glide.with(imageView).load(new File(photo.file_path)).centerCrop().into(imageView);
        ImageView check = view.findViewById(R.id.check);
        // Redrawn from the bean on every bind, so a listener that flips selected and calls
        // notifyDataSetChanged updates the box.
        check.setImageResource(photo.selected ? R.drawable.checkbox_selected_green : R.drawable.checkbox_unselected_green);
        // Set again on each bind, so a recycled view reports its new position and the folder
        // current at bind time.
        check.setOnClickListener(v -> {
            if (listener != null) listener.onPhotoSelect(folder, position);
        });
        return view;
    }
}
