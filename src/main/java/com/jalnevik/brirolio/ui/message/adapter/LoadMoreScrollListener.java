/*
 * Watches scrolling and asks for the next page once the last visible item comes within five of the
 * item count. Positions come from the layout manager given at construction. previousItemCount and
 * canLoadMore together allow one request for each growth in the item count, and a shrinking count
 * restarts paging at page 0.
 */
package com.jalnevik.brirolio.ui.message.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @description 消息加载滑动监听
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private int currentPage = 0;
    private int previousItemCount = 0;
    /**
     * False means the item count has grown since the last request, so a request may fire; true
     * means paging waits for more items.
     */
    private boolean canLoadMore = true;
    private RecyclerView.LayoutManager layoutManager;
    private OnLoadMoreListener loadMoreListener;

    LoadMoreScrollListener(RecyclerView.LayoutManager layoutManager,
                           OnLoadMoreListener loadMoreListener) {
        this.layoutManager = layoutManager;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Returns the largest entry, or 0 for an empty array; for span positions [7, 9, 8] it gives 9.
     */
    private int findMaxValue(int[] array) {
        int max = 0;
        for (int i = 0; i < array.length; i++) {
            if (i == 0) {
                max = array[i];
            } else {
                if (array[i] > max) {
                    max = array[i];
                }
            }
        }
        return max;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (loadMoreListener != null) {
            int visibleThreshold = 5;
            int lastVisibleItem = 0;
            int totalItemCount = layoutManager.getItemCount();

            if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                lastVisibleItem = findMaxValue(lastVisibleItemPositions);
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            }

            // A smaller count resets paging, for example after the data is cleared; only an empty
            // list also goes back to waiting for growth.
            if (totalItemCount < previousItemCount) {
                this.currentPage = 0;
                this.previousItemCount = totalItemCount;
                if (totalItemCount == 0) {
                    this.canLoadMore = true;
                }
            }

            if (canLoadMore && totalItemCount > previousItemCount) {
                canLoadMore = false;
                previousItemCount = totalItemCount;
            }

            if (!canLoadMore) {
                // With 20 items, last position 14 fires nothing because 19 is not above 20. At 16,
                // 21 exceeds 20, so page 1 is requested with count 20, and the next request waits
                // until the count grows past 20.
                if ((lastVisibleItem + visibleThreshold) > totalItemCount) {
                    loadMoreListener.onLoadMore(++currentPage, totalItemCount);
                    canLoadMore = true;
                }
            }
        }
    }

    /**
     * 加载更多接口
     */
    public interface OnLoadMoreListener {

        void onLoadMore(int currentPage, int totalCount);
    }
}
