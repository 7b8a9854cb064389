/*
 * Draws solid divider strips of a fixed thickness and color between RecyclerView rows.
 * getItemOffsets reserves dividerHeight pixels above and below every item. onDraw paints a strip
 * just below each attached child, plus one strip just above the first attached child, across the
 * parent's width inside its horizontal padding.
 */
package com.jalnevik.brirolio.ui.ad.dialog

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class ItemDividerDecoration(
    val dividerHeight: Int,
    @ColorInt val color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Built once from the constructor color, so onDraw reuses the same Paint on every frame
     * instead of creating one.
     */
    private val paint = Paint().apply { setColor(color) }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = dividerHeight
        outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val left = parent.paddingLeft
        // Strips run from the left padding edge to the right padding edge, so they never paint
        // under the parent's side padding.
        val right = parent.width - parent.paddingRight

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Index 0 is the first child currently laid out, not necessarily adapter position 0;
            // with dividerHeight 2 and child.top 100, this strip covers y 98 to 100.
            if (i == 0) {
                val top = child.top - dividerHeight
                val bottom = top + dividerHeight
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }

            val top = child.bottom
            val bottom = top + dividerHeight
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
