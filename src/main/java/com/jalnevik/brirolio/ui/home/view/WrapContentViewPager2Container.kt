/*
 * Hosts a ViewPager2 in a FrameLayout and lets callers resize both to the height of one page.
 * remeasureItem finds that page's view holder in the pager's inner RecyclerView. It then posts a
 * measurement at this container's exact width with unbounded height. syncHeight writes the result
 * into both the pager's and the container's layout params. Other methods pass straight through to
 * the pager.
 */
package com.jalnevik.brirolio.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalnevik.brirolio.lib.utils.logger.Logger

/**
 * 可以设置成WrapContent的ViewPager2
 * 此方案通过外部设置 自适应方案
 */
class WrapContentViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Starts as MATCH_PARENT by WRAP_CONTENT; syncHeight later replaces the height with a fixed
     * pixel value.
     */
    private val pager: ViewPager2 = ViewPager2(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    init {
        addView(pager)
    }

    val viewPager2
        get() = pager

    val currentItem: Int
        get() = pager.currentItem

    private fun syncHeight(view: View) {
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        Logger.d(
            "WrapContentViewPager2Container",
            "height = ${pager.layoutParams.height}  measuredHeight = ${view.measuredHeight}"
        )
        // Layout params are reassigned only when the height differs, since each assignment
        // requests a new layout.
        if (pager.layoutParams.height != view.measuredHeight) {
            pager.layoutParams = pager.layoutParams.also { it.height = view.measuredHeight }
            layoutParams = layoutParams.also { it.height = view.measuredHeight }
        }
    }

    fun addOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        pager.registerOnPageChangeCallback(callback)
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean = true) {
        // Positions at or beyond itemCount are ignored, as is every position when no adapter is
        // set.
        if (item < (pager.adapter?.itemCount ?: 0)) {
            pager.setCurrentItem(item, smoothScroll)
        }
    }

    /**
     * 测量指定位置的页面，并把容器高度同步为该页面的高度
     */
    fun remeasureItem(position: Int) {
        // Relies on ViewPager2's first child being its RecyclerView. A page that is not currently
        // attached has no holder, so nothing is resized.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        val view = holder.itemView
        // Posting defers the measurement until the current layout pass has finished.
        view.post { syncHeight(view) }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        pager.adapter = adapter
    }

    fun setOrientation(orientation: Int) {
        pager.orientation = orientation
    }
}
