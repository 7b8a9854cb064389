/*
 * Receives a tapped list row's view and its adapter position.
 */
package com.jalnevik.brirolio.view.dialog

import android.view.View

interface OnDialogItemClickListener {
    fun onItemClick(view: View, position: Int)
}
