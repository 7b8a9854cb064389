/*
 * Toggles a photo in SelectPhotosActivity's selection when its check box is tapped. It keeps the
 * photo's own selected flag and the activity's selectedPhotos list in step. After every tap,
 * including one refused at the limit, it redraws the grid and asks the activity to update its
 * selection state.
 */
package com.jalnevik.brirolio.ui.common;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.common.MaterialBean;
import com.jalnevik.brirolio.bean.common.MaterialFolderBean;
import com.jalnevik.brirolio.bean.common.MaterialSelectedBean;
import com.jalnevik.brirolio.ui.common.adapter.PhotoGridAdapter;

import java.util.Iterator;

/**
 * SelectPhotosActivity's grid check box: a selected photo is dropped from the selection, another
 * joins it while fewer than MAX_SELECT_COUNT are selected.
 */
class PhotoSelectListener implements PhotoGridAdapter.OnPhotoSelectListener {
    private final SelectPhotosActivity activity;

    PhotoSelectListener(SelectPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoSelect(MaterialFolderBean folder, int position) {
        MaterialBean photo = folder.photos.get(position);
        if (photo.selected) {
            photo.selected = false;
            for (Iterator<MaterialSelectedBean> it = activity.selectedPhotos.iterator(); it.hasNext(); ) {
                // Compares by identity with the bean each entry wraps, so every entry for this
                // photo object is removed.
                if (it.next().getSelected() == photo) it.remove();
            }
        } else if (activity.selectedPhotos.size() < SelectPhotosActivity.MAX_SELECT_COUNT) {
            photo.selected = true;
            activity.selectedPhotos.add(new MaterialSelectedBean(folder, position));
        } else {
            // At the limit the photo stays unselected and a toast names the maximum.
            activity.showToast(activity.getString(R.string.common_select_photo_max_count, SelectPhotosActivity.MAX_SELECT_COUNT));
        }
        activity.photoAdapter.notifyDataSetChanged();
        activity.updateSelectionState();
    }
}
