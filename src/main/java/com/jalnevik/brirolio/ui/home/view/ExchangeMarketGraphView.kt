/*
 * Draws a smoothed line chart of a float series as one stroked path. setValues stores the series
 * and clears the cached points, then requests a redraw. onDraw rebuilds the pixel points and
 * Bézier control points when the cache is empty or the series' extremes changed, then drawCurve
 * joins neighbouring points with cubic segments. onSizeChanged also clears the cache, so sizes and
 * values always go through the same recompute path in onDraw.
 */
package com.jalnevik.brirolio.ui.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.lib.utils.SystemUtils

class ExchangeMarketGraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {


    /**
     * Fraction of the horizontal gap to a neighbour at which a control point sits. With neighbours
     * 100px apart, the handle lands 20px from the point.
     */
    private val smoothing: Float = 0.2f
    private val points = mutableListOf<PointF>()
    /**
     * Holds 2(n−1) entries for n points: one each for the first and last point, two for each
     * middle point. Segment k uses entries 2k and 2k+1.
     */
    private val controlPoints = mutableListOf<PointF>()
    private val path = Path()
    private val strokeWidth: Float = SystemUtils.dip2px(1.5f).toFloat()
    private val paint = Paint()

    private var values : FloatArray? = null

    /**
     * Extremes the cached points were computed for; onDraw compares them with the current series
     * to decide whether to recompute.
     */
    private var lastMax : Float? = null
    private var lastMin: Float? = null

    init {
        paint.color = ContextCompat.getColor(context, R.color.dark_primary)
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
    }

    /**
     * Needs at least two points, since the first iteration reads index 1. The end points get
     * horizontal handles at their own y. Each middle point gets two handles on a line through it,
     * with the slope of the chord between its neighbours, so the curve stays smooth as it passes
     * through.
     */
    private fun computeControlPoints(pointList: List<PointF>){
        controlPoints.clear()
        val n = pointList.size

        for (i in 0..<n) {
            val current = pointList[i]

            if (i == 0) {
                // Point d'accroche du premier point
                val next = pointList[i + 1]
                // 1er point de contrôle (après le premier point)
                controlPoints.add(
                    PointF(
                        current.x + smoothing * (next.x - current.x),
                        current.y
                    )
                )
            } else if (i == pointList.size - 1) {
                // Point d'accroche du dernier point
                val prev = pointList[i - 1]
                // 1er point de contrôle (avant le dernier point)
                controlPoints.add(
                    PointF(
                        current.x - smoothing * (current.x - prev.x),
                        current.y
                    )
                )
            } else {
                val prev = pointList[i - 1]
                val next = pointList[i + 1]
                // y = ax + b, avec a = (y2-y1)/(x2-x1)
                val a = (next.y - prev.y) / (next.x - prev.x)
                val b = current.y - a * current.x
                val contX1 = current.x - smoothing * (current.x - prev.x)
                val contX2 = current.x + smoothing * (next.x - current.x)
                val contY1 = a * contX1 + b
                val contY2 = a * contX2 + b
                // 1er point de contrôle (avant le point courant)
                controlPoints.add(PointF(contX1, contY1))
                // 2e point de contrôle (après le point courant)
                controlPoints.add(PointF(contX2, contY2))
            }
        }
    }

    /**
     * Maps the series to pixels. x is spread evenly from 0 to width. y is inverted, so the largest
     * value sits highest.
     */
    private fun computePoints(values: FloatArray, width: Int, height: Int) {
        points.clear()
        var max = 0f
        var min = Float.MAX_VALUE

        for(value in values){
            max = max.coerceAtLeast(value)
            min = min.coerceAtMost(value)
        }

        // Example with height 200: p = 20 and h = 170 − strokeWidth. The maximum maps to y = 20
        // and the minimum to 190 − strokeWidth. An all-equal series has ratio 0 and draws flat at
        // the bottom.
        val p = height * 0.1f // Padding of the max height value.
        val h = (height * 0.85f) - strokeWidth // Make the graph lower.

        for (i in values.indices) {
            val y = values[i]
            val point = PointF()
            // With 5 values and width 400, x runs 0, 100, 200, 300, 400.
            point.x = width * i / (values.size - 1).toFloat()
            point.y = (h - h * (if (max > min) (y - min) / (max - min) else 0f)) + p
            if(point.y < 0f){
                point.y = 0f
            }
            points.add(point)
        }
    }

    /**
     * Loops index over the 2(n−1) control points in steps of 2. Each step draws the segment ending
     * at points[index/2 + 1], so 3 points give 2 cubic segments.
     */
    private fun drawCurve(canvas: Canvas){
        path.reset()
        path.moveTo(points[0].x, points[0].y)

        var index = 0
        while (index < points.size.minus(1) * 2) {
            path.cubicTo(
                controlPoints[index].x,
                controlPoints[index].y,
                controlPoints[index + 1].x,
                controlPoints[index + 1].y,
                points[(index / 2) + 1].x,
                points[(index / 2) + 1].y
            )
            index += 2
        }
        // Re-pins the path's end exactly on the last point.
        path.setLastPoint(points.last().x, points.last().y)

        canvas.drawPath(path, paint)
    }

    fun hasValues() : Boolean {
        val currentValues = values ?: return false
        // One value is not enough: computePoints would divide by size − 1 = 0, and
        // computeControlPoints would read a missing neighbour.
        return currentValues.size > 1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(!hasValues()) return
        val currentValues = values!!

        // Recomputes when the points were cleared by setValues or onSizeChanged, or when the max
        // or min changed.
        val shouldRecalculatePoints = !(lastMax == currentValues.max() && lastMin == currentValues.min() && points.isNotEmpty())

        if(shouldRecalculatePoints){
            // Uses the measured size, which onSizeChanged has already invalidated by clearing
            // points.
            computePoints(currentValues, measuredWidth, measuredHeight)
            computeControlPoints(points)
            lastMax = currentValues.max()
            lastMin = currentValues.min()
        }

        drawCurve(canvas)
    }

    fun setColor(@ColorInt strokeColor: Int){
        // Skips the redraw when the colour is unchanged, so setTicker can call this on every
        // update.
        if(strokeColor == paint.color){
            return
        }
        paint.color = strokeColor
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Clearing the points forces the next onDraw to rescale to the new size.
        points.clear()
    }

    fun setValues(values: FloatArray){
        // Clears the points even if the extremes match the old series, because the values in
        // between may differ.
        this.values = values
        points.clear()
        invalidate()
    }
}
