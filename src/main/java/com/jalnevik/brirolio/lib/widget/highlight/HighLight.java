/*
 * Builds a step-by-step guide as an overlay on an activity. addHighLight queues steps, and show()
 * attaches a MaskView over the window's decor view, then posts layoutSteps. layoutSteps measures
 * each shown step's view relative to the mask, asks its OnPosCallback for margins and adds the
 * inflated tip with them. It then hands the light rectangles and shapes to MaskView, whose onDraw
 * fills maskColor and erases each light. The fields next and current are shared by the tap
 * handler, next() and shownSteps, and maskView being non-null marks the guide as shown.
 */
package com.jalnevik.brirolio.lib.widget.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Step guide over an activity: dims the screen, cuts a light around each added view and shows
 * that view's tip layout beside it (where its OnPosCallback puts it). With enableNext the steps
 * come one at a time, a tap moving to the next; otherwise all show at once and a tap removes
 * them unless autoRemove is off.
 */
public class HighLight {

    /** Places a step's tip layout from the light's rectangle (in the overlay's coordinates). */
    public interface OnPosCallback {
        /**
         * rightMargin and bottomMargin are the distances from the light's right and bottom edges
         * to the overlay's right and bottom edges. Whatever the callback writes into marginInfo
         * becomes the tip's FrameLayout margins, cut to int.
         */
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /** Draws the light of a step into the mask. */
    public interface LightShape {
        /**
         * paint uses the CLEAR mode, so anything drawn with it becomes a transparent hole in the
         * mask. A shape drawing nothing leaves the view dimmed.
         */
        void shape(Canvas canvas, Paint paint, RectF rectF);
    }

    /**
     * Filled in by OnPosCallback. Fields start at 0, so any margin the callback leaves unset is a
     * zero margin.
     */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    /**
     * One addHighLight call. Steps show in the order they were added.
     */
    private static class ViewPosInfo {
        View view;
        int layoutId;
        OnPosCallback posCallback;
        LightShape lightShape;
    }

    private final Context context;
    private final List<ViewPosInfo> steps = new ArrayList<>();
    /**
     * Only used when enableNext is off: decides whether a tap on the overlay removes it.
     */
    private boolean autoRemove = true;
    private boolean next;
    /**
     * Index into steps of the step shown with enableNext. show() resets it to 0.
     */
    private int current;
    /**
     * ARGB fill of the whole overlay before the lights are cut; the default is partly see-through
     * black.
     */
    private int maskColor = 0xCC000000;
    /**
     * Non-null exactly while the overlay is attached. show, next and layoutSteps all check it.
     */
    private MaskView maskView;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    /** Shows the steps one at a time; a tap goes to the next, and after the last removes the guide. */
    public HighLight enableNext() {
        this.next = true;
        return this;
    }

    public HighLight maskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewPosInfo info = new ViewPosInfo();
        info.view = view;
        info.layoutId = decorLayoutId;
        info.posCallback = onPosCallback;
        info.lightShape = lightShape;
        steps.add(info);
        return this;
    }

    public void show() {
        // A second show() while attached does nothing. No steps, or a context that is not an
        // Activity (there is no window decor to attach to), also does nothing.
        if (maskView != null || steps.isEmpty() || !(context instanceof Activity)) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        maskView = new MaskView(context);
        maskView.setOnClickListener(v -> {
            if (next) {
                next();
            } else if (autoRemove) {
                remove();
            }
        });
        decor.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        current = 0;
        // Posted so the margins are computed once the mask is attached and laid out; before that
        // its size and window position are not yet known.
        maskView.post(this::layoutSteps);
    }

    public boolean isShowing() {
        return maskView != null;
    }

    /** Whether the steps come one at a time (enableNext). */
    public boolean isNext() {
        return next;
    }

    public void next() {
        if (maskView == null) {
            return;
        }
        // Example: with 3 steps and current at 2, current becomes 3, which reaches the size, so
        // the guide is removed. Without enableNext a call still counts up.
        current++;
        if (current >= steps.size()) {
            remove();
        } else {
            layoutSteps();
        }
    }

    public void remove() {
        if (maskView != null && maskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        // Cleared even if the view had no parent, so show() can attach a fresh mask again.
        maskView = null;
    }

    /**
     * Returns the live steps list when all steps show at once, and a one-item list otherwise.
     */
    private List<ViewPosInfo> shownSteps() {
        if (!next) {
            return steps;
        }
        List<ViewPosInfo> one = new ArrayList<>();
        one.add(steps.get(current));
        return one;
    }

    private void layoutSteps() {
        if (maskView == null) {
            return;
        }
        // Each call rebuilds the tips, so the previous step's tip does not stay.
        maskView.removeAllViews();
        List<RectF> lights = new ArrayList<>();
        List<LightShape> shapes = new ArrayList<>();
        int[] maskLocation = new int[2];
        // Subtracting the mask's window position turns each view's window coordinates into the
        // mask's. Example: view at (100, 300) and mask at (0, 60) give a light from (100, 240).
        maskView.getLocationInWindow(maskLocation);
        for (ViewPosInfo step : shownSteps()) {
            int[] location = new int[2];
            step.view.getLocationInWindow(location);
            RectF rectF = new RectF(location[0] - maskLocation[0], location[1] - maskLocation[1],
                    location[0] - maskLocation[0] + step.view.getWidth(),
                    location[1] - maskLocation[1] + step.view.getHeight());
            lights.add(rectF);
            shapes.add(step.lightShape);
            // Inflating with the mask as parent but attachToRoot false reads the layout's
            // attributes without adding it. It is added below with computed params.
            View tip = LayoutInflater.from(context).inflate(step.layoutId, maskView, false);
            MarginInfo marginInfo = new MarginInfo();
            // Example: a mask 1080 wide and a light right edge at 400 give a rightMargin of 680.
            step.posCallback.getPos(maskView.getWidth() - rectF.right, maskView.getHeight() - rectF.bottom,
                    rectF, marginInfo);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = (int) marginInfo.leftMargin;
            params.topMargin = (int) marginInfo.topMargin;
            params.rightMargin = (int) marginInfo.rightMargin;
            params.bottomMargin = (int) marginInfo.bottomMargin;
            maskView.addView(tip, params);
        }
        // lights and shapes are index-aligned; onDraw pairs them by position.
        maskView.setLights(lights, shapes);
    }

    private class MaskView extends FrameLayout {
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<RectF> lights = new ArrayList<>();
        private List<LightShape> shapes = new ArrayList<>();

        MaskView(Context context) {
            super(context);
            // FrameLayout skips onDraw by default, so the mask and its lights would not be drawn
            // without this.
            setWillNotDraw(false);
            // A software layer gives the mask its own pixels, so CLEAR erases only the mask and
            // the activity shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setColor(Color.TRANSPARENT);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void setLights(List<RectF> lights, List<LightShape> shapes) {
            this.lights = lights;
            this.shapes = shapes;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Fill first, then clear each light. Reversing the order would cover the holes again.
            canvas.drawColor(maskColor);
            for (int i = 0; i < lights.size(); i++) {
                shapes.get(i).shape(canvas, clearPaint, lights.get(i));
            }
        }
    }
}
