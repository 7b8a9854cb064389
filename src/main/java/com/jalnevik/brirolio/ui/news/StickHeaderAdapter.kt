/*
 * Declares the two grouping queries StickHeaderDecoration calls to place and label headers.
 */
package com.jalnevik.brirolio.ui.news

import com.jalnevik.brirolio.support.base.BaseRecyclerAdapter

abstract class StickHeaderAdapter<T> : BaseRecyclerAdapter<T>() {
    abstract fun getHeaderText(position: Int): String

    abstract fun isGroupStart(position: Int): Boolean
}
