/*
 * Holds two private view-type constants: 1 for old payment rows, 2 otherwise.
 */
package com.jalnevik.brirolio.ui.ad.adapter

object ViewTypes {
    private const val TYPE_OLD_PAYMENT = 1
    private const val TYPE_OTHER = 2
}
