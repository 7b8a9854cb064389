package com.jalnevik.brirolio.ui.ad;

/**
 * A per-coin ad list (AdvertiseListFragment) told by its container which side to list.
 */
public interface AdTypeListener {
    void onBuySelected();

    void onSellSelected();
}
