package com.jalnevik.brirolio.ui.wallet.adapter

import android.view.View

/**
 * Notified only for rows whose holds parse to a number above zero.
 */
interface HoldsClickListener {
    fun onHoldsClick(view: View, position: Int)
}
