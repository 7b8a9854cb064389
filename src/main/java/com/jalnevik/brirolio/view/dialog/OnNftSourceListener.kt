/*
 * Declares one callback per choice, onAlbumsSelected and onNFTSelected.
 */
package com.jalnevik.brirolio.view.dialog

interface OnNftSourceListener {

    fun onAlbumsSelected()

    fun onNFTSelected()
}
