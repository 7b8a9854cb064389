/*
 * Draws a white mask over the whole view with a round hole in the middle, and a rounded-cap
 * progress arc around that hole, animated by the view posting itself as a Runnable. onMeasure must
 * run before drawing, because it derives the centre, the arc bounds, the hole bounds and the
 * gradient from the measured size. The public animator methods set isRunning and isBack, then
 * restart the posting loop. On each tick run steps currentAngle only while the view is visible,
 * changeValue clamps it to 0..endAngle and asks for a redraw, and getMaskBounds hands the hole
 * rectangle to callers.
 */
package com.sensetime.liveness.motion.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.R;

/**
 * 遮罩View
 * 内含圆角进度条
 */
public class ShadeView extends View implements Runnable {

    private static final String TAG = "ShadeView";
    /**
     * Degrees per tick; at one tick per 50 ms, going from 0 to 360 takes 18 ticks, about 0.9 s.
     */
    private static final int SPEED = 20;

    private int viewWidth;//view宽
    private int viewHeight;//view高

    private boolean isRunning;//是否在运行中

    /**
     * 基准view的中心点坐标
     */
    private Point centerPoint;

    private Paint bgArcPaint;//背景
    private Paint arcPaint;//圆角进度条 Paint

    private RectF arcProgressRectF;//圆角进度条矩形范围
    private RectF arcRectF;//图像渲染矩形范围

    /**
     * 圆角进度条宽度
     */
    private float arcProgressWidth;
    /**
     * 圆角开始显示的角度
     */
    private int startAngle = 90;
    /**
     * 圆角进度条开始到结束的角度
     */
    private int endAngle = 360;

    /**
     * 扇形渐变
     */
    private SweepGradient sweepGradient;
    /**
     * 当前动画的角度记录
     */
    float currentAngle = 0;

    /**
     * Set only by onVisibilityChanged; while false, run skips stepping but keeps rescheduling
     * itself.
     */
    private boolean start = false;
    /**
     * 是否反向动画
     */
    private boolean isBack = false;

    /**
     * 构造函数
     *
     * @param attrs   布局属性
     */
    public ShadeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     */
    public ShadeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerPoint = new Point();
        arcRectF = new RectF();
        arcProgressRectF = new RectF();
        initPaint();
    }

    /**
     * 改变动画值
     */
    private void changeValue() {
        // The redraw below happens even when paused, so an angle set directly, as by
        // resetPositionStart, still shows up.
        if (isRunning) {
            if (isBack) {
                currentAngle -= SPEED;
                if (currentAngle <= 0) {
                    currentAngle = 0;
                }
            } else {
                currentAngle += SPEED;
                // Clamped so the sweep never passes endAngle; e.g. 340 + 20 reaches exactly 360
                // and stays there.
                if (currentAngle >= endAngle) {
                    currentAngle = endAngle;
                }
            }
        }
        postInvalidate();
    }

    /**
     * 绘制控件View
     *
     * @param canvas 画布
     */
    private void drawContent(Canvas canvas) {
        // Save and restore keep the clip and the rotation from leaking past this draw.
        canvas.save();
        drawFaceCircle(canvas);
        drawRoundProgress(canvas);
        canvas.restore();
    }

    /**
     * 绘制白色遮罩，采用Path的方式裁剪掉中间的圆形区域
     */
    private void drawFaceCircle(Canvas canvas) {
        Path path = new Path();
        path.addCircle(arcRectF.centerX(), arcRectF.centerY(), arcRectF.width() / 2.0f, Path.Direction.CW);
        // DIFFERENCE removes the circle, so drawColor fills only the area outside the hole, within
        // the view bounds.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.clipRect(0, 0, viewWidth, viewHeight);
        canvas.drawColor(getResources().getColor(R.color.white));

    }

    /**
     * 绘制圆角进度条
     */
    private void drawRoundProgress(Canvas canvas) {

        // Android arcs start at 3 o'clock and run clockwise; rotating by 90 moves angle 0 to 6
        // o'clock, and the shader rotates with the canvas too.
        canvas.rotate(startAngle, centerPoint.x, centerPoint.y);
        // Full-length white track first, then the gradient arc for currentAngle painted over it.
        canvas.drawArc(arcProgressRectF, 0, endAngle, false, bgArcPaint);

        arcPaint.setShader(sweepGradient);
        canvas.drawArc(arcProgressRectF, 0, currentAngle, false, arcPaint);
    }

    /**
     * 初始化所有画笔样式
     */
    private void initPaint() {
        setFocusable(true);
        setKeepScreenOn(true);
        // Shared by both paints and used in onMeasure to pad the arc bounds by half a stroke.
        arcProgressWidth = SystemUtils.dip2px(6.0f);

        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setColor(getResources().getColor(R.color.white));
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(arcProgressWidth);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcProgressWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 反向动画
     */
    public void backAnimator() {
        isRunning = true;
        isBack = true;
        removeCallbacks(this);
        post(this);
    }

    /**
     * 动画完成
     */
    public void finnishAnimator() {
        // Sets the angle without posting a tick, so the change shows at the next redraw.
        currentAngle = endAngle;
        isBack = false;
    }

    /**
     * 正向动画
     */
    public void forwardAnimator() {
        isRunning = true;
        isBack = false;
        removeCallbacks(this);
        post(this);
    }

    /**
     * 获取遮罩圆形区域的范围
     */
    public Rect getMaskBounds() {
        Rect bounds = new Rect();
        // Float edges are rounded to the nearest int.
        arcRectF.round(bounds);
        return bounds;
    }

    /**
     * 重写onDraw，绘制所有操作
     *
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    /**
     * 测量View尺寸，并计算进度条范围和渐变
     *
     * @param widthMeasureSpec  宽度
     * @param heightMeasureSpec 高度
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Sizes change only in EXACTLY mode; any other mode keeps earlier values, which are 0
        // before the first exact measure.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(viewWidth, viewHeight);

        Logger.d(TAG, "onMeasure " + " viewWidth : " + viewWidth + "  viewHeight : " + viewHeight);

        centerPoint.x = viewWidth / 2;
        centerPoint.y = viewHeight / 2;
        // Example: width 900, with dip2px(6.0f) returning 18, gives rectR = 300 + 18 = 318; with
        // centre x 450, the arc box spans 450 ± 327, i.e. 123..777.
        int rectR = viewWidth / 3 + SystemUtils.dip2px(6.0f);
        arcProgressRectF.set(centerPoint.x - rectR - arcProgressWidth / 2, centerPoint.y - rectR - arcProgressWidth / 2,
                centerPoint.x + rectR + arcProgressWidth / 2, centerPoint.y + rectR + arcProgressWidth / 2);

        arcRectF.set(arcProgressRectF);
        // With the same numbers, the hole box shrinks by 18 per side to 141..759, so the hole
        // radius is 309.
        arcRectF.inset(SystemUtils.dip2px(6.0f), SystemUtils.dip2px(6.0f));

        // The gradient centre sits startAngle / 2 = 45 px left of and above the view centre, going
        // from white to blue_primary.
        sweepGradient = new SweepGradient(centerPoint.x - startAngle / 2f,
                centerPoint.y - startAngle / 2f, ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.blue_primary));
    }

    /**
     * 由于只关心它是否可见，直接过滤掉INVISIBLE和GONE状态
     *
     * @param changedView 变化view
     * @param visibility  可见
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // INVISIBLE and GONE both count as not visible.
        start = visibility == VISIBLE;
    }

    /**
     * 暂停
     */
    public void pauseAnimator() {
        isRunning = false;
        removeCallbacks(this);
    }

    /**
     * 重置位置
     */
    public void resetPositionStart() {
        // This does not set isRunning, so the angle only moves if a start method set it before;
        // otherwise it just redraws at 0.
        currentAngle = 0;
        isBack = false;
        removeCallbacks(this);
        post(this);
    }


    @Override
    public void run() {
        if (start) {
            changeValue();
        }
        // Always reschedules; the loop stops only through removeCallbacks, and the starters call
        // it before post so two loops never step at once.
        postDelayed(this, 50);
    }

    /**
     * 启动动画
     */
    public void startAnimator() {
        // Keeps the current isBack direction, unlike forwardAnimator and backAnimator.
        isRunning = true;
        removeCallbacks(this);
        post(this);
    }
}
