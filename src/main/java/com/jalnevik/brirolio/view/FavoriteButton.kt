package com.jalnevik.brirolio.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Star toggle: a tap flips the favourite state (shown as the selected state) and reports the new
 * state to the listener.
 */
class FavoriteButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var listener: ((Boolean) -> Unit)? = null

    init {
        setImageResource(android.R.drawable.btn_star)
        setOnClickListener {
            setFavorite(!isSelected)
            listener?.invoke(isSelected)
        }
    }

    fun setFavorite(favorite: Boolean) {
        isSelected = favorite
        setImageResource(if (favorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
    }

    fun setOnFavoriteChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
