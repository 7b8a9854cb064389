/*
 * Builds one view per adapter item and keeps the selection as a set of positions. setAdapter seeds
 * the set from the adapter and rebuilds. onChanged also runs when the adapter reports new data: it
 * recreates every tag and calls onSelected again for positions still in the set. A tap adds its
 * position to the set or removes it.
 */
package com.jalnevik.brirolio.support.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Flow layout filled from a {@link FlowAdapter}; tapping a tag toggles its selection and the
 * adapter restyles it through onSelected / onUnselected.
 */
public class TagFlowLayout extends FlowLayout implements FlowAdapter.OnDataChangedListener {
    private FlowAdapter<?> adapter;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FlowAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        selected.clear();
        selected.addAll(adapter.getSelectedPositions());
        onChanged();
    }

    public FlowAdapter<?> getAdapter() {
        return adapter;
    }

    /** Positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the selection through it.
        return new HashSet<>(selected);
    }

    @Override
    public void onChanged() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = bindView(adapter, i);
            final int position = i;
            tag.setOnClickListener(v -> toggle(position, v));
            addView(tag);
            if (selected.contains(i)) adapter.onSelected(i, tag);
        }
    }

    /**
     * Capturing T makes the item from getItem the type that getView expects.
     */
    private <T> View bindView(FlowAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void toggle(int position, View view) {
        // remove returns true when the position was selected, so one call decides which way the
        // toggle goes.
        if (selected.remove(position)) {
            adapter.onUnselected(position, view);
        } else {
            selected.add(position);
            adapter.onSelected(position, view);
        }
    }
}
