/*
 * Shows a content view inside a PopupWindow drawn over a BubbleBackgroundView, placed beside an
 * anchor view with the arrow pointing at the anchor. show runs in a fixed order. First
 * measurePopup sizes the window from the content. Then chooseSide flips the preferred side if the
 * popup would not fit. Finally the arrow place and the window offset are both worked out from that
 * size and side. Positions come from getLocationInWindow and go to showAtLocation, so all are
 * window coordinates.
 */
package com.jalnevik.brirolio.view.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.jalnevik.brirolio.utils.dpToPx

class BubblePopup(private val context: Context, private val contentView: View) {
    enum class BubblePosition { TOP, BOTTOM, LEFT, RIGHT }
    /**
     * 16dp equals BubbleBackgroundView's 10dp padding plus its 6dp arrow height, so the content
     * clears the arrow on any side.
     */
    private val margin = dpToPx(16f)
    private val container = FrameLayout(context)
    private val bubbleView = BubbleBackgroundView(context)
    private val popupWindow: PopupWindow

    init {
        // Added first, the bubble is drawn behind the content.
        container.addView(bubbleView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        container.addView(contentView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            setMargins(margin, margin, margin, margin)
        })
        // The window is focusable and outside-touchable and has a background drawable, so touches
        // outside it dismiss it; the transparent background leaves only the bubble shape visible.
        popupWindow = PopupWindow(container, WRAP_CONTENT, WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            // 设置一个透明背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 智能判断最佳显示方向
     */
    private fun chooseSide(anchor: View, preferred: BubblePosition, popupW: Int, popupH: Int): BubblePosition {
        // Only the preferred side's edge is checked, and a flip stays on the same axis. Example:
        // preferred TOP, anchor top at 120 and popup height 150 gives BOTTOM, even if the bottom
        // does not fit either.
        val anchorLoc = IntArray(2)
        anchor.getLocationInWindow(anchorLoc)
        val windowW = context.resources.displayMetrics.widthPixels
        val windowH = context.resources.displayMetrics.heightPixels
        return when (preferred) {
            BubblePosition.TOP -> {
                if (anchorLoc[1] < popupH) BubblePosition.BOTTOM else BubblePosition.TOP
            }
            BubblePosition.BOTTOM -> {
                if (anchorLoc[1] + anchor.height + popupH > windowH) BubblePosition.TOP else BubblePosition.BOTTOM
            }
            BubblePosition.LEFT -> {
                if (anchorLoc[0] < popupW) BubblePosition.RIGHT else BubblePosition.LEFT
            }
            BubblePosition.RIGHT -> {
                if (anchorLoc[0] + anchor.width + popupW > windowW) BubblePosition.LEFT else BubblePosition.RIGHT
            }
        }
    }

    /**
     * 自动计算箭头位置百分比（0~1）
     */
    private fun calcArrowPosition(anchor: View, side: BubblePosition): Float {
        val anchorLoc = IntArray(2)
        anchor.getLocationInWindow(anchorLoc)
        // The popup is not shown yet, so its place is the offset that show will put it at.
        val popupLoc = calcPopupOffset(anchor, side).toList()
        return when (side) {
            BubblePosition.TOP, BubblePosition.BOTTOM -> {
                // Example: anchor at x 300 with width 100, and a popup of width 200 placed above
                // it. The center is 350 and the popup left is 250, so arrowX is 100 and the result
                // is 0.5. The 0.1 to 0.9 clamp keeps the arrow away from the ends.
                val anchorCenter = anchorLoc[0] + anchor.width / 2
                val popupLeft = popupLoc[0]
                val arrowX = anchorCenter - popupLeft
                (arrowX.toFloat() / popupWindow.width).coerceIn(0.1f, 0.9f)
            }
            BubblePosition.LEFT, BubblePosition.RIGHT -> {
                val anchorCenter = anchorLoc[1] + anchor.height / 2
                val popupTop = popupLoc[1]
                val arrowY = anchorCenter - popupTop
                (arrowY.toFloat() / popupWindow.height).coerceIn(0.1f, 0.9f)
            }
        }
    }

    /**
     * 计算PopupWindow在窗口中的显示坐标
     * @param anchor 锚点view
     * @param position 气泡方向
     * @return Pair<offsetX, offsetY>
     */
    private fun calcPopupOffset(anchor: View, position: BubblePosition): Pair<Int, Int> {
        // Each side puts the popup flush against the anchor with no gap and centers it on the
        // anchor along the other axis.
        val anchorLoc = IntArray(2)
        anchor.getLocationInWindow(anchorLoc)

        val popupWidth = popupWindow.width
        val popupHeight = popupWindow.height
        val anchorCenterX = anchorLoc[0] + anchor.width / 2
        val anchorCenterY = anchorLoc[1] + anchor.height / 2

        return when (position) {
            BubblePosition.TOP -> Pair(
                anchorCenterX - popupWidth / 2, // 让x中心对齐anchor中心
                anchorLoc[1] - popupHeight - 0
            )
            BubblePosition.BOTTOM -> Pair(
                anchorCenterX - popupWidth / 2,
                anchorLoc[1] + anchor.height + 0
            )
            BubblePosition.LEFT -> Pair(
                anchorLoc[0] - popupWidth - 0,
                anchorCenterY - popupHeight / 2
            )
            BubblePosition.RIGHT -> Pair(
                anchorLoc[0] + anchor.width + 0,
                anchorCenterY - popupHeight / 2
            )
        }
    }

    private fun measurePopup() {
        // UNSPECIFIED specs let the content take its natural size with no limit from the screen.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val w = contentView.measuredWidth + margin * 2
        val h = contentView.measuredHeight + margin * 2
        // The bubble background covers the whole popup: the content plus the margin on every side.
        bubbleView.layoutParams = FrameLayout.LayoutParams(w, h)
        popupWindow.width = w
        popupWindow.height = h
    }

    fun show(anchor: View, preferredPosition: BubblePosition = BubblePosition.BOTTOM) {
        // This must run first, because the side, the arrow and the offset all read the popup size
        // it sets.
        measurePopup()
        val position = chooseSide(anchor, preferredPosition, popupWindow.width, popupWindow.height)
        val arrowPos = calcArrowPosition(anchor, position)
        bubbleView.setArrowPosition(arrowPos)
        // The arrow goes on the bubble's side that faces the anchor, opposite the popup's side.
        bubbleView.setArrowLocation(when (position) {
            BubblePosition.TOP -> BubbleBackgroundView.ArrowLocation.BOTTOM
            BubblePosition.BOTTOM -> BubbleBackgroundView.ArrowLocation.TOP
            BubblePosition.LEFT -> BubbleBackgroundView.ArrowLocation.RIGHT
            BubblePosition.RIGHT -> BubbleBackgroundView.ArrowLocation.LEFT
        })
        val (offsetX, offsetY) = calcPopupOffset(anchor, position)
        val popupHeight = popupWindow.height

        // With NO_GRAVITY the offsets are absolute window coordinates; the anchor only supplies
        // the window token.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
