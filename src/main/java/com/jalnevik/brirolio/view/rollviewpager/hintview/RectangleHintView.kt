/*
 * Hint indicator view whose two state drawables are GradientDrawables that share one corner radius
 * and size and differ only in fill color. The init block reads the colors and dimensions from the
 * HintView styleable by index. When an attribute is absent, it falls back to color resources and
 * to fixed dp values converted with the display metrics.
 */
package com.jalnevik.brirolio.view.rollviewpager.hintview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.jalnevik.brirolio.R

@SuppressLint("CustomViewStyleable")
class RectangleHintView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeHintView(context, attrs, defStyleAttr) {
    /**
     * Set once in init, which comes after these declarations; the corner, width and height hold
     * whole pixels.
     */
    private val mPrimaryColor: Int
    private val mSecondaryColor: Int
    private val mCorner: Int
    private val mWidth: Int
    private val mHeight: Int

    override fun createPrimaryDrawable(): Drawable {
        val result = GradientDrawable()
        result.setColor(ColorStateList.valueOf(mPrimaryColor))
        result.cornerRadius = mCorner.toFloat()
        result.setSize(mWidth, mHeight)
        return result
    }

    override fun createSecondaryDrawable(): Drawable {
        val result = GradientDrawable()
        result.setColor(ColorStateList.valueOf(mSecondaryColor))
        result.cornerRadius = mCorner.toFloat()
        result.setSize(mWidth, mHeight)
        return result
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HintView)
        mPrimaryColor = array.getColor(0, ContextCompat.getColor(context, R.color.blue_primary))
        mSecondaryColor = array.getColor(5, ContextCompat.getColor(context, R.color.grey_secondary))
        // getDimension returns pixels and toInt truncates them. At density 2.0 the defaults become
        // corner 2px, content space 16px, width 56px and height 8px.
        mCorner = array.getDimension(7, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)).toInt()
        // mContentSpace is not declared in this class; it comes from ShapeHintView and is set here
        // alongside the local fields.
        mContentSpace = array.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)).toInt()
        mWidth = array.getDimension(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, resources.displayMetrics)).toInt()
        mHeight = array.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)).toInt()
        // Recycled after the last read; the TypedArray must not be read after this point.
        array.recycle()
    }
}
