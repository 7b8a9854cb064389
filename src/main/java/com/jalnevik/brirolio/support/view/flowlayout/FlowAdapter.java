/*
 * Supplies items and their views to a FlowLayout. Subclasses build each item's view in getView.
 * notifyDataChanged calls the single listener that package code registers. The selection hooks
 * only log, and isSelectable returns false unless overridden. The deprecated selected-position set
 * is replaced whole by setSelectedSet, which then notifies.
 */
package com.jalnevik.brirolio.support.view.flowlayout;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class FlowAdapter<T> {
    private List<T> datas;
    private OnDataChangedListener changeListener;

    @Deprecated
    private HashSet<Integer> selectedPositions = new HashSet<>();

    @Deprecated
    HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public FlowAdapter(List<T> datas) {
        this.datas = datas;
    }

    @Deprecated
    public FlowAdapter(T[] datas) {
        // The array is copied into a new ArrayList, while the List constructor keeps the caller's
        // list itself.
        this.datas = new ArrayList<T>(Arrays.asList(datas));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        // A null list counts as empty, but getItem does not check for null.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        // Before a listener is set, notifying does nothing.
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    public void onSelected(int position, View view) {
        Log.d("flow", "onSelected " + position);
    }

    public void onUnselected(int position, View view) {
        Log.d("flow", "unSelected " + position);
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        changeListener = listener;
    }

    public boolean isSelectable(int position, T t) {
        return false;
    }

    @Deprecated
    public void setSelectedSet(Set<Integer> set) {
        // Replaces the whole selection; a null set leaves it empty.
        selectedPositions.clear();
        if (set != null)
            selectedPositions.addAll(set);
        notifyDataChanged();
    }

    @Deprecated
    public void setSelectedPositions(int... poses) {
        Set<Integer> set = new HashSet<>();
        // Repeated positions collapse into one set entry.
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedSet(set);
    }

    interface OnDataChangedListener {
        void onChanged();
    }

}
