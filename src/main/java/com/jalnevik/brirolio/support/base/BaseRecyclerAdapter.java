/*
 * Generic RecyclerView adapter that keeps its rows in one list, reports a single view type, and
 * leaves holder creation to subclasses through createItemViewHolder. onCreateViewHolder passes
 * that factory an inflater built from the parent's context. onBindViewHolder looks the item up by
 * position and hands it to the holder's bind. setItems replaces the whole list and redraws every
 * row, so callers pass full snapshots rather than changes.
 */
package com.jalnevik.brirolio.support.base;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder<T, ? extends ViewBinding>> {
    protected final ArrayList<T> items = new ArrayList<>();
    // The same list under the name the Kotlin subclasses read.
    protected final ArrayList<T> dataList = items;

    @Nullable
    public T getItem(int index) {
        // Out-of-range indexes give null instead of throwing; for example, index 3 on a three-item
        // list returns null.
        return index < 0 || index >= items.size() ? null : items.get(index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0, so createItemViewHolder receives 0 unless a subclass overrides
        // this.
        return 0;
    }

    public ArrayList<T> copyItems() {
        // The copy is shallow, so later setItems calls do not change the returned list, though the
        // items themselves are shared.
        return new ArrayList<>(items);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T, ? extends ViewBinding> holder, int position) {
        T item = getItem(position);
        // A null item is skipped and the holder keeps its previous content, because bind takes a
        // non-null item.
        if (item != null)
            holder.bind(item, position);
    }

    @NonNull
    @Override
    public BaseViewHolder<T, ?> onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        return createItemViewHolder(itemType, LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<T> items) {
        // The old rows are cleared before the new ones are added, so an empty argument leaves the
        // adapter empty.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public abstract BaseViewHolder<T, ? extends ViewBinding> createItemViewHolder(int viewType, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent);

    public static abstract class BaseViewHolder<T, V extends ViewBinding> extends RecyclerView.ViewHolder {
        public V binding;

        public BaseViewHolder(@NonNull V binding) {
            // The binding's root becomes the holder's itemView, so the binding must already be
            // inflated when the holder is built.
            super(binding.getRoot());
            this.binding = binding;
        }

        public abstract void bind(@NonNull T item, int position);
    }
}
