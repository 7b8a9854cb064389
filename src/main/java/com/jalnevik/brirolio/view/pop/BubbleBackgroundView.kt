/*
 * Draws a speech-bubble shape: a rounded rectangle with a triangular arrow on one side, filled
 * with bubbleColor over a drop shadow. The whole shape is inset by bubblePadding on every side. On
 * the arrow's side the body shrinks by arrowHeight so the arrow fits inside that inset area. Only
 * the arrow side and the arrow's place along it can change, through two setters that each trigger
 * a redraw.
 */
package com.jalnevik.brirolio.view.pop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.jalnevik.brirolio.utils.dpToPx
import com.jalnevik.brirolio.utils.dpToPxNumber

class BubbleBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    private var cornerRadius: Float = dpToPx(12f).toFloat()
    private var arrowWidth: Float = dpToPx(14f).toFloat()
    private var arrowHeight: Float = dpToPx(6f).toFloat()
    /**
     * Fraction from 0 to 1 along the arrow's side: 0 puts the arrow's start at the near inset
     * edge, and 1 puts its end at the far inset edge.
     */
    private var arrowPosition: Float = 0.5f

    enum class ArrowLocation {
        TOP, BOTTOM, LEFT, RIGHT
    }

    private var arrowLocation: ArrowLocation = ArrowLocation.TOP

    private var bubblePadding: Float = dpToPx(10f).toFloat()

    private var shadowColor: Int = Color.parseColor("#3331465b")
    private var bubbleColor: Int = Color.WHITE

    init {
        // Before API 28, hardware-accelerated drawing renders a paint's shadow layer only for
        // text, so a software layer is needed for the path to get its shadow.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // The blur radius equals bubblePadding, the same inset used in onDraw, so the shadow fits
        // inside the view; it is offset 1dp down.
        paint.setShadowLayer(
            bubblePadding,
            0f,
            dpToPxNumber(1f).toFloat(),
            shadowColor
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is a reused field, so it must be cleared, or shapes would pile up across draws.
        path.reset()

        val width = width.toFloat()
        val height = height.toFloat()
        val left = bubblePadding
        val top = bubblePadding
        val right = width - bubblePadding
        val bottom = height - bubblePadding

        // 箭头绘制
        when (arrowLocation) {
            ArrowLocation.TOP -> {
                // Example: width 200px, padding 10px and arrowWidth 14px give a span of 166;
                // position 0.5 makes arrowX 93 and puts the tip at 100, the view's center.
                val arrowX = left + arrowPosition * (right - left - arrowWidth)
                // The triangle is an open contour whose base lies on the body's top edge; filling
                // closes it.
                path.moveTo(arrowX, top + arrowHeight)
                path.lineTo(arrowX + arrowWidth / 2, top)
                path.lineTo(arrowX + arrowWidth, top + arrowHeight)
                path.addRoundRect(left, top + arrowHeight, right, bottom, cornerRadius, cornerRadius, Path.Direction.CW)
            }
            ArrowLocation.BOTTOM -> {
                val arrowX = left + arrowPosition * (right - left - arrowWidth)
                path.moveTo(arrowX, bottom - arrowHeight)
                path.lineTo(arrowX + arrowWidth / 2, bottom)
                path.lineTo(arrowX + arrowWidth, bottom - arrowHeight)
                path.addRoundRect(left, top, right, bottom - arrowHeight, cornerRadius, cornerRadius, Path.Direction.CW)
            }
            ArrowLocation.LEFT -> {
                val arrowY = top + arrowPosition * (bottom - top - arrowWidth)
                path.moveTo(left + arrowHeight, arrowY)
                path.lineTo(left, arrowY + arrowWidth / 2)
                path.lineTo(left + arrowHeight, arrowY + arrowWidth)
                path.addRoundRect(left + arrowHeight, top, right, bottom, cornerRadius, cornerRadius, Path.Direction.CW)
            }
            ArrowLocation.RIGHT -> {
                val arrowY = top + arrowPosition * (bottom - top - arrowWidth)
                path.moveTo(right - arrowHeight, arrowY)
                path.lineTo(right, arrowY + arrowWidth / 2)
                path.lineTo(right - arrowHeight, arrowY + arrowWidth)
                path.addRoundRect(left, top, right - arrowHeight, bottom, cornerRadius, cornerRadius, Path.Direction.CW)
            }
        }

        paint.color = bubbleColor
        canvas.drawPath(path, paint)
    }

    fun setArrowLocation(location: ArrowLocation) {
        arrowLocation = location
        invalidate()
    }

    fun setArrowPosition(position: Float) {
        // Clamping keeps the arrow within the inset span.
        arrowPosition = position.coerceIn(0f, 1f)
        invalidate()
    }

}
