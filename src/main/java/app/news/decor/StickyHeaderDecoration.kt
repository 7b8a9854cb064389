/*
 * An item decoration for a vertical list that reserves a fixed-height band above the first item of
 * each group and paints the group title in it. It then pins the title of the first visible item's
 * group to the top of the list. Sizes and colours are resolved once in init, and the shared paints
 * are reused on every frame. getItemOffsets makes the gap that onDraw fills, and onDrawOver paints
 * on top of the items. Nothing happens unless the adapter is a StickHeaderProvider. onDrawOver
 * also expects the layout manager to be a LinearLayoutManager.
 */
package app.news.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.ui.news.StickHeaderProvider
import kotlin.math.min

/**
 * Paints a header bar above the first item of each group and pins the current group's bar at the
 * top. Adapters that are not StickHeaderProvider get no offsets and no drawing.
 */
class StickyHeaderDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    //条目分组栏高度
    private var headerHeight = 0

    //条目分组栏背景色
    @ColorInt
    private var headerBackgroundColor = 0

    //条目分组栏标题左间距
    private var headerPaddingStart = 0

    //分组栏字体色
    @ColorInt
    private var headerTextColor = 0

    //分组栏字体大小
    private var headerTextSize = 0f

    /**
     * 画笔
     */
    private val backgroundPaint: Paint
    /**
     * The text paint and the textBounds rect are reused for every title measurement, so drawing
     * allocates no new Rect per frame.
     */
    private val textPaint: TextPaint
    private val textBounds = Rect()

    init {
        // The 28dp band height is converted to whole pixels, and toInt truncates; for example, at
        // density 3 this gives 84 px.
        headerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            28.0f,
            context.resources.displayMetrics
        ).toInt()
        headerBackgroundColor =
            ContextCompat.getColor(context, R.color.currency_stick_header_background)
        // The 16dp left inset of the title is measured from the list's left padding.
        headerPaddingStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16.0f,
            context.resources.displayMetrics
        ).toInt()
        headerTextColor = ContextCompat.getColor(context, R.color.grey_26)
        // The text size stays a float because TextPaint.textSize takes scaled pixels directly.
        headerTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            10.0f,
            context.resources.displayMetrics
        )
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = headerBackgroundColor
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = headerTextColor
        textPaint.textSize = headerTextSize
    }

    /**
     * The header height given here as the top offset is exactly the band that onDraw paints above
     * the item. The two must agree, or titles overlap items.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if (adapter is StickHeaderProvider) {
            // 分组的第一个条目顶部留出分组栏的高度
            val position = parent.getChildLayoutPosition(view)
            // If the adapter is not a provider, outRect is left untouched.
            if (adapter.isGroupStart(position)) {
                outRect.top = headerHeight
            } else {
                outRect.top = 0
            }
        }
    }

    //此方法中绘制条目分组标题
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if (adapter is StickHeaderProvider) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                // Layout position is used here, as in getItemOffsets, so both calls ask the
                // adapter about the same index.
                val position = parent.getChildLayoutPosition(view)
                //是否是分组的第一个条目
                val isGroupStart = adapter.isGroupStart(position)
                // Left and right exclude the list's horizontal padding, so the band spans only the
                // content area.
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                val text = adapter.getHeaderText(position)
                if (isGroupStart && text != null) {
                    // The band occupies the gap reserved above view.top by getItemOffsets.
                    c.drawRect(
                        left.toFloat(),
                        view.top.toFloat() - headerHeight,
                        right.toFloat(),
                        view.top.toFloat(),
                        backgroundPaint
                    )
                    textPaint.getTextBounds(text, 0, text.length, textBounds)
                    val x = left + headerPaddingStart
                    // The baseline is the band top plus half the band, plus half the text height,
                    // which centres the text using integer division. For example, top 300, height
                    // 84 and text 20 give y = 300 - 84 + 42 + 10 = 268.
                    val y = view.top - headerHeight + headerHeight / 2 + textBounds.height() / 2
                    c.drawText(text, x.toFloat(), y.toFloat(), textPaint)
                }
            }
        }
    }

    /**
     * 此方法绘制悬浮在顶部的分组栏
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if (adapter is StickHeaderProvider) {
            //第一个可见条目的位置
            val firstView = parent.layoutManager as LinearLayoutManager?
            val first = firstView!!.findFirstVisibleItemPosition()

            // 获取第一个可见条目的view
            val vh = parent.findViewHolderForAdapterPosition(first) ?: return
            // If the first visible position has no view holder, the method has already returned
            // and nothing is pinned.
            val firstItemView = vh.itemView
            val groupText = adapter.getHeaderText(first)
            // When the next item starts a new group, the first visible item is the last of its
            // group, so the pinned bar must slide up.
            val isGroupEnd = adapter.isGroupStart(first + 1)

            //轮廓抛去padding
            val topPadding = parent.paddingTop.toFloat()
            val left = parent.paddingLeft.toFloat()
            val right = parent.width - parent.paddingRight.toFloat()
            if (isGroupEnd && groupText != null) {
                //下一个条目开始新的分组，当前分组栏随第一个可见条目上移
                val temp = firstItemView.bottom
                // Cur is the bar height still visible. While the item's bottom is at least
                // headerHeight, the full bar shows. With height 84 and bottom 50, cur is 50 and
                // the title moves up 84 - 50 = 34.
                val cur = min(headerHeight, temp)
                canvas.drawRect(left, firstItemView.top.toFloat() + topPadding - headerHeight, right, topPadding + cur, backgroundPaint)
                textPaint.getTextBounds(groupText, 0, groupText.length, textBounds)
                canvas.drawText(
                    groupText,
                    left + headerPaddingStart,
                    topPadding + headerHeight / 2 + textBounds.height() / 2 - (headerHeight - cur).toFloat(),
                    textPaint
                )
            } else if (!groupText.isNullOrEmpty()) {
                // Otherwise the full bar is pinned at the top padding; a null or empty title draws
                // nothing here.
                canvas.drawRect(left, topPadding, right, headerHeight + topPadding, backgroundPaint)
                textPaint.getTextBounds(groupText, 0, groupText.length, textBounds)
                canvas.drawText(
                    groupText,
                    left + headerPaddingStart,
                    topPadding + headerHeight / 2 + textBounds.height() / 2,
                    textPaint
                )
            }
            canvas.save()
        }
    }
}
