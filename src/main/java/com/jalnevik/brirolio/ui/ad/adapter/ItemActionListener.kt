/*
 * Declares five callbacks, each given a view and position: click, long click, child click,
 * selection, removal.
 */
package com.jalnevik.brirolio.ui.ad.adapter

import android.view.View

interface ItemActionListener {
    fun onItemClick(view: View, position: Int)
    fun onItemLongClick(view: View, position: Int)
    fun onChildClick(view: View, position: Int)
    fun onItemSelected(view: View, position: Int)
    fun onItemRemoved(view: View, position: Int)
}
