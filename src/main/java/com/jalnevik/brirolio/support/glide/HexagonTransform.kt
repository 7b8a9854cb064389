/*
 * Cuts the loaded image into a hexagon for Coil: a fresh ARGB_8888 bitmap of the target size gets
 * a six-point path filled with a shader of the input. The path and paint are fields that every
 * call resets and reuses, and the canvas is replaced on each call. The key, equals and hashCode
 * all depend only on the class, so every instance counts as the same transformation for caching.
 */
package com.jalnevik.brirolio.support.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader

import coil.bitmap.BitmapPool
import coil.size.PixelSize
import coil.size.Size
import coil.transform.Transformation

import kotlin.math.cos
import kotlin.math.sin

class HexagonTransform : Transformation {
    private lateinit var canvas: Canvas

    private val className: String = HexagonTransform::class.java.name

    private val path = Path()

    /**
     * Built on first use and shared by later calls; the corner effect rounds each vertex with a
     * 6-pixel radius.
     */
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.RED
            strokeWidth = 1F
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(6F)
        }
    }

    override fun key(): String =
        className

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        // A PixelSize target sets the output size; any other Size falls back to the input's own
        // dimensions.
        val width = size.let {
            if (it is PixelSize) {
                it.width
            } else {
                input.width
            }
        }

        val height = size.let {
            if (it is PixelSize) {
                it.height
            } else {
                input.height
            }
        }

        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        canvas = Canvas(bitmap)

        // 中心宽高
        val centerX = width / 2f
        val centerY = height / 2f

        // Both offsets scale with centerX only, so the hexagon's height follows the width. For
        // example, width 200 gives offsets 50 and about 86.6, and vertices at (0,100), (50,13.4),
        // (150,13.4), (200,100), (150,186.6) and (50,186.6), making a flat-topped hexagon.
        val cos30 = (cos(Math.PI / 3).toFloat()) * centerX
        val sin30 = (sin(Math.PI / 3).toFloat()) * centerX

        path.reset()
        path.moveTo(0f, centerY)
        path.lineTo(cos30, centerY - sin30)
        path.lineTo(centerX + cos30, centerY - sin30)
        path.lineTo(centerX * 2, centerY)
        path.lineTo(centerX + cos30, centerY + sin30)
        path.lineTo(cos30, centerY + sin30)
        path.close()

        // With CLAMP and no local matrix, input pixels map one-to-one from the top-left, so the
        // input is not scaled to the output; beyond its edges, its edge pixels repeat.
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true

        canvas.drawPath(path, paint)
        return bitmap
    }

    /**
     * Any two instances are equal, which matches the class-name key and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is HexagonTransform
    }

    override fun hashCode(): Int {
        return key().hashCode()
    }
}
