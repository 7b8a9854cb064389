/*
 * Draws a white, shadowed tooltip bubble: a rounded rectangle with a small triangular arrow on its
 * top or bottom edge, near the left or right end. The path is rebuilt from the current bounds on
 * every draw, so a bounds change needs no extra step. setPosition stores the side and calls
 * invalidateSelf to request a redraw. Alpha and color filter go straight to the single fill paint
 * that body and arrow share.
 */
package com.jalnevik.brirolio.ui.exchange.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.jalnevik.brirolio.lib.utils.SystemUtils

class ArrowTooltipDrawable : Drawable() {

    /**
     * The body and the arrow are filled by one drawPath, so they share this paint and its shadow:
     * a 10px blur shifted 1dp downward.
     */
    private val nomalpaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        setShadowLayer(10f, 0f, SystemUtils.dip2px(1f).toFloat(), Color.parseColor("#3331465b")) // 阴影效果
    }

    private val path = Path()
    private var position: ArrowPosition = ArrowPosition.TOP_RIGHT
    /**
     * Arrow size and corner radius are converted from dp to pixels once, when the drawable is
     * built.
     */
    private var arrowWidth: Float = SystemUtils.dip2px(12f).toFloat()
    private var arrowHeight: Float = SystemUtils.dip2px(6f).toFloat()
    private var cornerRadius: Float = SystemUtils.dip2px(8f).toFloat()

    enum class ArrowPosition {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    /**
     * The body gives up arrowHeight on the arrow's side, and the triangle fills that strip with
     * its base on the body edge and its tip on the outer bound; with bounds top 0 and arrowHeight
     * 6, a TOP_* body starts at y=6 and the tip touches y=0.
     */
    private fun updatePath() {
        val bounds = bounds
        path.reset()

        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()

        // 调整主体区域
        val mainRect = RectF(left, top, right, bottom)
        when (position) {
            ArrowPosition.TOP_LEFT, ArrowPosition.TOP_RIGHT -> mainRect.top += arrowHeight
            ArrowPosition.BOTTOM_LEFT, ArrowPosition.BOTTOM_RIGHT -> mainRect.bottom -= arrowHeight
        }

        // 绘制主体圆角矩形
        path.addRoundRect(mainRect, cornerRadius, cornerRadius, Path.Direction.CW)

        // 绘制箭头
        when (position) {
            // Left arrows start one corner radius in from the left edge so the base clears the
            // rounded corner; both expressions reduce to startX and startX plus half arrowWidth.
            ArrowPosition.TOP_LEFT -> {
                val startX = left + cornerRadius
                path.moveTo(startX + arrowWidth - arrowWidth, top + arrowHeight)
                path.lineTo(startX + arrowWidth - arrowWidth / 2, top)
                path.lineTo(startX + arrowWidth, top + arrowHeight)
            }

            ArrowPosition.TOP_RIGHT -> {
                // Right arrows end one corner radius before the right edge: with right 200, radius
                // 8 and width 12, the base spans 180 to 192 and the tip is at 186.
                val startX = right - cornerRadius - arrowWidth
                path.moveTo(startX, top + arrowHeight)
                path.lineTo(startX + arrowWidth / 2, top)
                path.lineTo(startX + arrowWidth, top + arrowHeight)
            }

            ArrowPosition.BOTTOM_LEFT -> {
                val startX = left + cornerRadius
                path.moveTo(startX + arrowWidth - arrowWidth, bottom - arrowHeight)
                path.lineTo(startX + arrowWidth - arrowWidth / 2, bottom)
                path.lineTo(startX + arrowWidth, bottom - arrowHeight)
            }

            ArrowPosition.BOTTOM_RIGHT -> {
                val startX = right - cornerRadius - arrowWidth
                path.moveTo(startX, bottom - arrowHeight)
                path.lineTo(startX + arrowWidth / 2, bottom)
                path.lineTo(startX + arrowWidth, bottom - arrowHeight)
            }
        }
    }

    fun setPosition(position: ArrowPosition) {
        this.position = position
        invalidateSelf()
    }

    /**
     * Rebuilding here, not when the bounds change, keeps the path matched to the bounds at draw
     * time.
     */
    override fun draw(canvas: Canvas) {
        updatePath()
        canvas.drawPath(path, nomalpaint)
    }

    override fun setAlpha(alpha: Int) {
        nomalpaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        nomalpaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the shadow and the rounded corners leave partly transparent
     * pixels.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT // 支持透明
}
