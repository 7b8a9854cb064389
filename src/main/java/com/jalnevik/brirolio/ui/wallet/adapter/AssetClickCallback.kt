package com.jalnevik.brirolio.ui.wallet.adapter

import android.view.View

/**
 * AssetViewHolder reports both row and locked-header clicks through this, with bind-time
 * positions.
 */
interface AssetClickCallback {
    fun onItemClick(view: View, position: Int)
    fun onHoldsClick(view: View, position: Int)
}
