package com.jalnevik.brirolio.ui.ad

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalnevik.brirolio.databinding.FramgentGiftCardAdListBinding

internal object BindingInflater {
    /**
     * attachToParent is forwarded unchanged; with a null container the view is never attached.
     */
    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean) = FramgentGiftCardAdListBinding
        .inflate(inflater, container, attachToParent)
}
