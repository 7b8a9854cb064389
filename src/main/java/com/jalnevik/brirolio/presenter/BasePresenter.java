package com.jalnevik.brirolio.presenter;

import androidx.annotation.NonNull;

/**
 * A presenter holds its view only between attachView and detachView.
 */
public interface BasePresenter<T> {
    /**
     * Binds presenter with a view.
     *
     * @param view the view associated with this presenter
     */
    void attachView(@NonNull T view);

    /**
     * Drops the reference to the view
     */
    void detachView();
}
