/*
 * Declares a suspending Boolean check of a status at an adapter position.
 */
package com.jalnevik.brirolio.ui.ad.adapter

interface StatusValidator {
    /**
     * @param position 项在适配器中的位置索引
     */
    suspend fun checkStatus(status: String, position: Int): Boolean
}
