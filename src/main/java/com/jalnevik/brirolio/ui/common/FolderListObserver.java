/*
 * Takes the folder scan's result as one untyped value, fills SelectPhotosActivity's folder adapter
 * and photo grid through its package-private fields, and only logs a failure.
 */
package com.jalnevik.brirolio.ui.common;

import com.jalnevik.brirolio.bean.common.MaterialFolderBean;
import com.jalnevik.brirolio.lib.utils.logger.Logger;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Hands SelectPhotosActivity's scanned folders to its folder list and shows the first one (all
 * items) in the grid.
 */
class FolderListObserver implements SingleObserver<Object> {
    private final SelectPhotosActivity activity;

    FolderListObserver(SelectPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object albums) {
        // The result arrives as Object, so the cast is unchecked; a value that is not a List
        // throws ClassCastException here.
        List<MaterialFolderBean> folders = (List<MaterialFolderBean>) albums;
        activity.folderAdapter.setFolders(folders);
        // Needs at least one folder: get(0) on an empty list throws IndexOutOfBoundsException.
        activity.photoAdapter.setFolder(folders.get(0));
    }

    @Override
    public void onError(Throwable e) {
        // The error goes no further, so the lists keep whatever they showed before; getMessage()
        // may be null.
        Logger.e("SelectPhotos", e.getMessage());
    }
}
