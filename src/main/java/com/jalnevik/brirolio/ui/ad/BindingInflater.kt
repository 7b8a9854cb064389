/*
 * Inflates the GiftCardAdListBinding, forwarding inflater, optional container and attach flag
 * unchanged to the binding's inflate.
 */
package com.jalnevik.brirolio.ui.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.GiftCardAdListBinding

internal object BindingInflater {
    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean) = GiftCardAdListBinding
        .inflate(inflater, container, attachToParent)
}
