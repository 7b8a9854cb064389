/*
 * Self-drawn loading spinner made of twelve capsule-shaped petals around the centre of the bounds.
 * The petals are spaced 30 degrees apart with rising alpha, and the whole set rotates in 30-degree
 * steps driven by a looping ValueAnimator. draw rebuilds the petal path only when the bounds size
 * changes. If petalSize is still 0 at that point, it takes the shorter side. start attaches this
 * drawable as the update listener and stop detaches it, so rotation and invalidation happen only
 * between the two calls.
 */
package com.jalnevik.brirolio.support.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 一个纯绘制的加载符
 */
public class PetalSpinnerDrawable extends Drawable
        implements Animatable, ValueAnimator.AnimatorUpdateListener {

    /**
     * Size the path was last built for; starting at 0 makes the first draw with non-empty bounds
     * build it.
     */
    private int lastWidth = 0, lastHeight = 0;

    /**
     * Petal reference length in pixels; 0 means take the shorter side of the bounds at the next
     * rebuild.
     */
    private int petalSize = 0;

    /**
     * Current rotation in degrees, always a multiple of 30.
     */
    private int rotationAngle = 0;

    /**
     * Overall alpha 0–255 from setAlpha, scaling each petal's own alpha.
     */
    private int drawableAlpha = 255;

    private Paint petalPaint;

    private Path petalPath;

    private ValueAnimator animator;

    public PetalSpinnerDrawable() {
        petalPath = new Path();
        petalPaint = new Paint();
        petalPaint.setStyle(Paint.Style.FILL);
        petalPaint.setAntiAlias(true);
        petalPaint.setColor(0xFFAAAAAA);

        // Values run from 30 to 3600 over 8000 ms, almost ten full turns. In 30-degree steps that
        // is 119 steps, roughly one every 67 ms.
        animator = ValueAnimator.ofInt(30, 12 * 300);
        animator.setDuration(8000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    public void setPetalColor(@ColorInt int color) {
        petalPaint.setColor(color);
    }

    /**
     * Only read when the path is rebuilt after a size change.
     */
    public void setPetalSize(int perimeter) {
        petalSize = perimeter;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int w = bounds.width(), h = bounds.height();
        if (lastWidth != w || lastHeight != h) {
            // 尺寸发生变化时需要重新计算一下patch的路径
            petalPath.reset();
            // The branch builds a capsule at the vertical centre on the right side of the bounds:
            // a circle of radius pathWidth at each end, joined by a rectangle 2·pathWidth tall.
            if (w > h) {
                // 摆正path的位置
                if (petalSize == 0) {
                    petalSize = h;
                }
                // Inset that centres petalSize within the width. With w 200, h 100 and petalSize
                // 100 the inset is 50 and pathWidth is 5. The circle centres then sit at x 145 and
                // 125, with the bounds' centre at 100.
                int hWidth = Math.abs(w - petalSize) / 2;
                // 这里可以对整个path进行调整，变大或者变小，以适应更大或者更小的中间空间
                int pathWidth = Math.max(1, petalSize / 20);
                petalPath.addCircle(w - pathWidth - hWidth, h >> 1,
                        pathWidth, Path.Direction.CW);
                petalPath.addRect(
                        w - pathWidth * 5 - hWidth, (h >> 1) - pathWidth,
                        w - pathWidth - hWidth, (h >> 1) + pathWidth,
                        Path.Direction.CW);
                petalPath.addCircle(w - pathWidth * 5 - hWidth, h >> 1,
                        pathWidth, Path.Direction.CW);
            } else {
                // 摆正path的位置
                if (petalSize == 0) {
                    petalSize = w;
                }
                int hHeight = Math.abs(w - petalSize) / 2;
                // 这里可以对整个path进行调整，变大或者变小，以适应更大或者更小的中间空间
                int pathWidth = Math.max(1, petalSize / 20);
                petalPath.addCircle(w - pathWidth - hHeight, h >> 1,
                        pathWidth, Path.Direction.CW);
                petalPath.addRect(
                        w - pathWidth * 5 - hHeight, (h >> 1) - pathWidth,
                        w - pathWidth - hHeight, (h >> 1) + pathWidth,
                        Path.Direction.CW);
                petalPath.addCircle(w - pathWidth * 5 - hHeight, h >> 1,
                        pathWidth, Path.Direction.CW);
            }
            // Cached so later draws at the same size reuse the path.
            lastWidth = w;
            lastHeight = h;
        }

        // save and restore wrap all rotations so the canvas returns to its prior matrix.
        canvas.save();
        // 整体旋转
        canvas.rotate(rotationAngle, w >> 1, h >> 1);
        // 绘制12个花瓣，要求每个花瓣之间旋转30度，并且颜色需要是渐变的，透明度逐步增加
        for (int index = 0; index < 12; index++) {
            // At full drawableAlpha, alpha rises from 17·4 = 68 to 17·15 = 255 across the twelve
            // petals. At drawableAlpha 128 the last petal gets 255·128/255 = 128.
            petalPaint.setAlpha(0x11 * (4 + index) * drawableAlpha / 255);
            // Rotation accumulates, so petal index is drawn at rotationAngle + 30·(index + 1)
            // degrees, and the twelfth completes a full turn.
            canvas.rotate(30, w >> 1, h >> 1);
            canvas.drawPath(petalPath, petalPaint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {
        drawableAlpha = i;
        // A redraw is needed because alpha is applied per petal inside draw.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Applies to every petal through the shared paint.
        petalPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Petals have varying alpha and the rest of the bounds stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // 采用离散的旋转，每次30度
        rotationAngle = ((int) valueAnimator.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard keeps the listener from being added twice while running.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // When the animator is not running, nothing is removed and the listener added by start
        // stays attached.
        if (animator.isRunning()) {
            // Listeners go before cancel, so cancel reaches none of them and rotationAngle stops
            // changing.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
