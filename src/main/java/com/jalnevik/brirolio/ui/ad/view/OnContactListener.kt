/*
 * Callback for contact button taps; as a fun interface it can be implemented with a lambda.
 */
package com.jalnevik.brirolio.ui.ad.view

fun interface OnContactListener {
    fun onContact()
}
