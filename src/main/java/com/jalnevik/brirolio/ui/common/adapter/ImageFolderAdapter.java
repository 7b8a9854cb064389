/*
 * Backs a ListView of picture folders. setFolders copies the given list and picks the first folder
 * while nothing is chosen yet; setSelectedFolder moves the choice by object. Each row shows a
 * cover, the folder's name, its picture count and a check mark on the chosen folder.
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
import com.jalnevik.brirolio.bean.common.ImageFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The picture picker's folder list: cover, name and count, the chosen folder checked. */
public class ImageFolderAdapter extends BaseAdapter {

    private final Context context;
    private final List<ImageFolderBean> folders = new ArrayList<>();
    /**
     * Compared by reference in getView, so the mark shows only when this exact object is in the
     * current list.
     */
    private ImageFolderBean selectedFolder;

    public ImageFolderAdapter(Context context) {
        this.context = context;
    }

    public void setFolders(List<ImageFolderBean> list) {
        folders.clear();
        if (list != null) folders.addAll(list);
        // Only an empty choice is filled: a folder chosen earlier is kept even if the new list
        // lacks it, and then no row is marked.
        if (selectedFolder == null && !folders.isEmpty()) selectedFolder = folders.get(0);
        notifyDataSetChanged();
    }

    public void setSelectedFolder(ImageFolderBean folder) {
        selectedFolder = folder;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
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
        ImageFolderBean folder = folders.get(position);
        ImageView cover = view.findViewById(R.id.iv_cover);
        // The cover is getFirstImagePath() when set, else the first entry of imageFileList, else
        // none. For example, a folder with no first path and pictures [a, b] uses a.
        String first = folder.getFirstImagePath() != null ? folder.getFirstImagePath()
                : folder.imageFileList.isEmpty() ? null : folder.imageFileList.get(0).path;
        // With no cover the recycled view is cleared, so an earlier folder's picture does not
        // remain.
        if (first != null) Glide.with(cover).load(new File(first)).centerCrop().into(cover);
        else Glide.with(cover).clear(cover);
        ((TextView) view.findViewById(R.id.tv_name)).setText(folder.getName());
        ((TextView) view.findViewById(R.id.tv_count)).setText(String.valueOf(folder.imageFileList.size()));
        view.findViewById(R.id.iv_selected).setVisibility(folder == selectedFolder ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
