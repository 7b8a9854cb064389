/*
 * Gives each row click and long-click handlers that forward the view and adapter position to the
 * listener set on the holder.
 */
package com.jalnevik.brirolio.support.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.view.ItemClickListener;

/**
 * View holder that reports clicks and long clicks on its row to an {@link ItemClickListener}.
 */
public class RecyclerViewBaseHolder extends RecyclerView.ViewHolder {
    private ItemClickListener itemClickListener;

    public RecyclerViewBaseHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            // The position can be RecyclerView.NO_POSITION (-1) while the row is being removed; it
            // is passed on unchanged.
            if (itemClickListener != null) itemClickListener.onItemClick(v, getAdapterPosition());
        });
        itemView.setOnLongClickListener(v -> {
            // Returning false without a listener leaves the long click unhandled; with one it is
            // always consumed.
            if (itemClickListener == null) return false;
            itemClickListener.onItemLongClick(v, getAdapterPosition());
            return true;
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Identical to setItemClickListener.
     */
    public void bindItemClickListener(ItemClickListener itemClickListener) {
        setItemClickListener(itemClickListener);
    }
}
