package com.jalnevik.brirolio.ui.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Title of a home block (news, tutorials): a bold line whose text comes from the layout. */
class HomeBlockTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTypeface(typeface, android.graphics.Typeface.BOLD)
    }
}
