/*
 * Draws group headers for a RecyclerView whose adapter is a StickHeaderAdapter, and does nothing
 * for other adapters. getItemOffsets reserves headerHeight pixels above the first item of each
 * group. onDraw paints a header into that gap for each visible group start, and onDrawOver pins
 * the header of the first visible item at the top of the list. When the next item starts a new
 * group, the pinned header is pushed up as that item's header arrives.
 */
package com.jalnevik.brirolio.ui.news

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.lib.utils.SystemUtils

class StickHeaderDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    @ColorInt
    var backgroundColor: Int
    private val backgroundPaint: Paint
    var headerHeight: Int
    var textPaddingLeft: Int
    @ColorInt
    var textColor: Int
    var textSize: Float
    private val textPaint: Paint
    /**
     * Reused by every getTextBounds call, so drawing allocates no new Rect.
     */
    private val textBounds: Rect

    /**
     * The paint colors and text size are copied from the fields only here, once.
     */
    init {
        headerHeight = SystemUtils.dip2px(40f)
        backgroundColor = ContextCompat.getColor(context, R.color.blue_15)
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaddingLeft = SystemUtils.dip2px(16f)
        textColor = ContextCompat.getColor(context, R.color.dark_9)
        // 15sp is converted to pixels with the display metrics, so the size follows the user's
        // font scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, context.resources.displayMetrics)
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textBounds = Rect()
        backgroundPaint.color = backgroundColor
        textPaint.color = textColor
        textPaint.textSize = textSize
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter is StickHeaderAdapter<*>) {
            val adapter: StickHeaderAdapter<*> = parent.adapter as StickHeaderAdapter<*>
            // The layout position is used to query the adapter about this child's group.
            val position = parent.getChildLayoutPosition(view)
            // Reserve room above the first item of each group for its header
            if (adapter.isGroupStart(position)) {
                outRect.top = headerHeight
            } else {
                outRect.top = 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter is StickHeaderAdapter<*>) {
            val adapter: StickHeaderAdapter<*> = parent.adapter as StickHeaderAdapter<*>
            val count = parent.childCount
            for (index in 0 until count) {
                val view = parent.getChildAt(index)
                val pos = parent.getChildLayoutPosition(view)
                val isGroup = adapter.isGroupStart(pos)
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                val text = adapter.getHeaderText(pos)
                if (isGroup) {
                    // Fills the gap left by getItemOffsets, from headerHeight above the item's top
                    // down to its top.
                    c.drawRect(left.toFloat(), view.top.toFloat() - headerHeight, right.toFloat(), view.top.toFloat(), backgroundPaint)
                    textPaint.getTextBounds(text, 0, text.length, textBounds)
                    // The baseline is the gap's middle plus half the text height; with
                    // headerHeight 120 and a text height of 40, it sits 60 + 20 = 80 px below the
                    // gap's top.
                    c.drawText(text, left + textPaddingLeft.toFloat(), view.top.toFloat() - headerHeight +
                            headerHeight / 2 + textBounds.height() / 2, textPaint)
                }
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter is StickHeaderAdapter<*>) {
            val adapter: StickHeaderAdapter<*> = parent.adapter as StickHeaderAdapter<*>
            val layoutManager = parent.layoutManager as LinearLayoutManager?
            var position = layoutManager?.findFirstVisibleItemPosition()
            // Returns without drawing when no holder is bound at the first visible position.
            val holder = parent.findViewHolderForAdapterPosition(position!!) ?: return
            val itemView = holder.itemView
            val text = adapter.getHeaderText(position)
            val next = position + 1
            // Checks whether the item just below the first visible one opens a new group.
            val isNext = adapter.isGroupStart(next)
            val top = parent.paddingTop.toFloat()
            val left = parent.paddingLeft.toFloat()
            val right = parent.width - parent.paddingRight.toFloat()
            if (isNext) {
                // The next group starts right below: push the pinned header up with the first item
                val height = Math.min(headerHeight, itemView.bottom).toFloat()
                canvas.drawRect(left, itemView.top + top - headerHeight, right, top + height, backgroundPaint)
                textPaint.getTextBounds(text, 0, text.length, textBounds)
                canvas.drawText(text, left + textPaddingLeft.toFloat(), top + headerHeight / 2 +
                        textBounds.height() / 2 - (headerHeight - height), textPaint)
            } else {
                // With no group change just below, the header is drawn at full height, pinned to
                // the top padding.
                canvas.drawRect(left, top, right, top + headerHeight, backgroundPaint)
                textPaint.getTextBounds(text, 0, text.length, textBounds)
                canvas.drawText(text, left + textPaddingLeft, top + headerHeight / 2 +
                        textBounds.height() / 2, textPaint)
            }
            canvas.save()
        }
    }
}
