/*
 * Backs a ListView of media folders. setFolders copies the caller's list, and setSelectedIndex
 * marks one row by position; both redraw at once. Each row shows the first photo as cover, the
 * title, the photo count and a check mark on the selected position only.
 */
package com.jalnevik.brirolio.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.MaterialFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The older photo picker's folder list: cover, title and count, the chosen folder checked. */
public class FolderListAdapter extends BaseAdapter {

    private final Context context;
    private final List<MaterialFolderBean> folders = new ArrayList<>();
    /**
     * A position, not a folder: after setFolders replaces the list the mark stays on the same row
     * number. It starts at 0, the first folder.
     */
    private int selectedIndex;

    public FolderListAdapter(Context context) {
        this.context = context;
    }

    public void setFolders(List<MaterialFolderBean> list) {
        folders.clear();
        // A null list leaves the adapter empty; later changes to the caller's list are not seen
        // until setFolders runs again.
        if (list != null) folders.addAll(list);
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public MaterialFolderBean getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_image_folder, parent, false);
        MaterialFolderBean folder = getItem(position);
        ImageView cover = view.findViewById(R.id.iv_cover);
        // A folder with no photos clears any cover the recycled row still holds.
        if (folder.photos.isEmpty()) {
            Glide.with(cover).clear(cover);
        } else {
            Glide.with(cover).load(new File(folder.photos.get(0).file_path)).centerCrop().into(cover);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(folder.title);
        ((TextView) view.findViewById(R.id.tv_count)).setText(String.valueOf(folder.photos.size()));
        // INVISIBLE keeps the mark's space, so checked and unchecked rows line up.
        view.findViewById(R.id.iv_selected).setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
