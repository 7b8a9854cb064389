/*
 * Declares header-text and group-start queries, with header text allowed to be null.
 */
package com.jalnevik.brirolio.ui.news

interface StickHeaderProvider {
    fun getHeaderText(position: Int): String?
    fun isGroupStart(position: Int): Boolean
}
