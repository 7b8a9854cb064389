/*
 * Runs one-shot view animations. flyToTarget overlays a small gift image on the window's decor
 * view and moves it along a curve from the centre of one view to the centre of another, scaling
 * and spinning it as it goes. updateFlyPosition places the image on each frame, and the overlay is
 * removed when the set ends or is cancelled. The other methods rotate, shake or slide a single
 * view in place.
 */
package com.jalnevik.brirolio.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.SystemUtils;

public class ViewAnimations {

    public static void flyToTarget(Activity activity, View view, View targetView) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        ImageView animImageView = new ImageView(activity);
        animImageView.setImageResource(R.drawable.cola_gift);
        // The overlay is 10×12 dp and is added straight to the decor view, so it draws above the
        // activity content.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(SystemUtils.dip2px(10), SystemUtils.dip2px(12));
        root.addView(animImageView, lp);

        // Scale ends at the ratio of target size to source size; a 100 px source and a 50 px
        // target give 0.5. Both views must already be laid out, since a source size of zero
        // divides by zero.
        float dx = targetView.getWidth() / (view.getWidth() * 1f);
        float dy = targetView.getHeight() / (view.getHeight() * 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(animImageView, "scaleX", 1f, dx);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(animImageView, "scaleY", 1f, dy);
        scaleX.setInterpolator(new AccelerateInterpolator());
        scaleY.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator rotation = ObjectAnimator.ofFloat(animImageView, "rotation", 0f, 720f);

        int[] rootPosition = new int[2];
        root.getLocationInWindow(rootPosition);
        int[] startPosition = new int[2];
        view.getLocationInWindow(startPosition);
        int[] endPosition = new int[2];
        targetView.getLocationInWindow(endPosition);
        // Window coordinates minus the root's own offset give each view's centre relative to the
        // root.
        float x0 = startPosition[0] - rootPosition[0] + view.getWidth() / 2;
        float y0 = startPosition[1] - rootPosition[1] + view.getHeight() / 2;
        float x1 = endPosition[0] - rootPosition[0] + targetView.getWidth() / 2;
        float y1 = endPosition[1] - rootPosition[1] + targetView.getHeight() / 2;

        Path path = new Path();
        path.moveTo(x0, y0);
        // The control point sits at the horizontal midpoint, at the start height; a start of (100,
        // 800) and an end of (300, 100) give a control of (200, 800), so the image moves sideways
        // first and then rises.
        path.quadTo((x0 + x1) / 2f, y0, x1, y1); // 二阶贝塞尔曲线实现抛物线
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // The animator runs over distance along the curve rather than over time, so the accelerate
        // interpolator makes the image speed up along it.
        ValueAnimator pathAnim = ValueAnimator.ofFloat(0, pathMeasure.getLength());

        float[] currentPosition = new float[2];
        pathAnim.setInterpolator(new AccelerateInterpolator());
        pathAnim.addUpdateListener(animation -> {
            updateFlyPosition(pathMeasure, currentPosition, animImageView, animation);
        });

        AnimatorSet set = new AnimatorSet();
        set.play(pathAnim).with(scaleX).with(scaleY).with(rotation);
        // All four animations share the 500 ms duration set here.
        set.setDuration(500);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(animImageView);
                targetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                root.removeView(animImageView);
                targetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The source is hidden for the flight and is not shown again here; only the target is made
        // visible at the end.
        view.setVisibility(View.INVISIBLE);
        set.start();
    }

    private static void updateFlyPosition(PathMeasure pathMeasure, float[] currentPosition, ImageView animImageView, ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        pathMeasure.getPosTan(value, currentPosition, null);//获取当前点坐标封装到currentPosition
        // The path point is applied as translation, so the overlay shifts from its laid-out
        // position by the root-relative coordinates.
        animImageView.setTranslationX(currentPosition[0]);
        animImageView.setTranslationY(currentPosition[1]);
    }

    public static void rotateView(View view, float CurrentRotation ,float TargetRotation ) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", CurrentRotation, TargetRotation);
        objectAnimator.setDuration(300);
        objectAnimator.setRepeatCount(0);
        objectAnimator.start();
    }

    public static void shake(View view) {
        // Twelve evenly spaced keyframes span 2000 ms: still for roughly the first quarter, two
        // ±30° swings, then still again. It repeats indefinitely, and the animator is not
        // returned.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0, 0,0,0,-30f,30f,-30f,30f,0,0,0,0);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setDuration(2000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    public static void slideUpIn(View view) {
        // Starts one full own height below and slides up to its laid-out position in 200 ms, and
        // fill-after holds it at the end state.
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        mShowAction.setDuration(200);
        mShowAction.setFillAfter(true);
        mShowAction.setFillEnabled(true);
        view.startAnimation(mShowAction);
        mShowAction.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }
}
