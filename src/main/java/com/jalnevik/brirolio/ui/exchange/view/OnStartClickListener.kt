/*
 * Single-method callback for a start click that receives the clicked view.
 */
package com.jalnevik.brirolio.ui.exchange.view

import android.view.View

fun interface OnStartClickListener {
    fun onStartClick(v: View)
}
