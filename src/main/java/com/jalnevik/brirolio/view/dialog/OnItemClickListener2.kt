package com.jalnevik.brirolio.view.dialog

import android.view.View

/**
 * WalletAdapter passes the position captured when the item was bound.
 */
interface OnItemClickListener2 {
    fun onItemClick(view: View, position: Int)
}
