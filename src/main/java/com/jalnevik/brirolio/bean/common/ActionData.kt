package com.jalnevik.brirolio.bean.common

import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * One row of a bottom-sheet action list: its label, an icon (a drawable, else a URL) and the item
 * the row stands for.
 */
data class ActionData<T : Parcelable>(
    val name: String,
    val data: T,
    @DrawableRes val iconRes: Int? = null,
    val iconUrl: String? = null,
)
