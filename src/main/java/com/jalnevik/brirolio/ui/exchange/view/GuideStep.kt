/*
 * One guide step: title, text, anchor view and optional highlight padding.
 */
package com.jalnevik.brirolio.ui.exchange.view

import android.graphics.Rect
import android.view.View

data class GuideStep(
    val title: String,
    val content: String,
    val anchorView: View,
    val highlightPadding: Rect? = null
)
