/*
 * Renders a scrollable, zoomable chart of adapter items in a main area and an optional child area.
 * onDraw lays out the areas and draws the grid and watermark. It then finds the visible index
 * range through getX and computes each area's value range. Next, each Series draws its items pair
 * by pair inside a horizontal clip. Axis labels, legends and dates come last. While a series
 * draws, currentRect, currentMax and currentMin point at its area, so valueToY and drawValueLine
 * map into that area.
 */
package com.jalnevik.brirolio.lib.widget.chart;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Draws the bars of a {@link ChartAdapter} in a main area (candles or a line, plus a main
 * indicator) and an optional child area below it, with a grid, value labels and dates. Bars are
 * laid out from the right edge, the newest last; a horizontal drag shows older bars and a pinch
 * changes the bar width. The series drawn in each area are set by subclasses through
 * {@link Series}; the renderers call back into this view to map values to pixels.
 */
public class BaseKChartView extends View {

    /** Formats the prices shown on the axis and in the legends. */
    public interface ValueFormatter {
        String format(float value);
    }

    /** One series drawn bar by bar in an area; adapts the chart renderers to this view. */
    protected interface Series {
        /**
         * max and min may return NaN to leave an item out of the computed range.
         */
        float max(Object item);

        float min(Object item);

        /**
         * Called once per visible index with the item before it and both x centres, so line series
         * can join neighbours; when the first drawn index is 0, last is null and lastX is 0.
         */
        void draw(Object last, Object current, float lastX, float currentX, Canvas canvas, int position);

        /**
         * Draws the legend for the item at position, starting at x, and returns the x where the
         * next legend may start.
         */
        float legend(Canvas canvas, int position, float x, float y);
    }

    protected final Rect mainRect = new Rect();
    protected final Rect childRect = new Rect();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final float density;

    private ChartAdapter<?> adapter;
    /**
     * Any change in the adapter only triggers a redraw; the scroll position stays where it was.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };
    private ValueFormatter valueFormatter;
    private int gridRows = 4;
    private int gridColumns = 4;
    private float pointWidth;
    /**
     * Pinch zoom factor, kept between 0.5 and 3 and multiplied into pointWidth.
     */
    private float scale = 1f;
    /**
     * Pixels by which all bars are shifted right; 0 shows the newest bar at the right edge, and
     * larger values reveal older ones.
     */
    private float scrollOffset;
    private float overScrollRange;
    private Drawable watermark;
    private boolean dotVisible;

    protected Series mainSeries;
    protected Series mainIndicatorSeries;
    protected Series childSeries;

    /**
     * Value ranges of the visible items, recomputed on each draw by computeRange.
     */
    private float mainMax, mainMin, childMax, childMin;
    /** The area that valueToY and drawValueLine map into while a series draws. */
    private Rect currentRect = mainRect;
    private float currentMax, currentMin;

    public BaseKChartView(Context context) {
        this(context, null);
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(0xFF8A93A6);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        gridPaint.setColor(0x1FFFFFFF);
        gridPaint.setStrokeWidth(1);
        pointWidth = 6 * density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is needed for the detector to report the scroll events
                // that follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, so negating it makes a
                // rightward drag increase scrollOffset and reveal older bars.
                scrollBy(-distanceX);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scale accumulates the pinch factors and is clamped; for example, scale 2.5 times
                // factor 1.5 gives 3.75, which is stored as 3.
                scale = Math.max(0.5f, Math.min(3f, scale * detector.getScaleFactor()));
                onPointWidthChanged(getPointWidth());
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(ChartAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        scrollOffset = 0;
        invalidate();
    }

    public ChartAdapter<?> getAdapter() {
        return adapter;
    }

    public void setGridRows(int gridRows) {
        this.gridRows = Math.max(1, gridRows);
        invalidate();
    }

    public void setGridColumns(int gridColumns) {
        this.gridColumns = Math.max(1, gridColumns);
        invalidate();
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
        invalidate();
    }

    public void setOverScrollRange(float overScrollRange) {
        this.overScrollRange = overScrollRange;
        invalidate();
    }

    public void setWatermarkDrawable(Drawable drawable) {
        this.watermark = drawable;
        invalidate();
    }

    public void setDotVisible(boolean dotVisible) {
        this.dotVisible = dotVisible;
        invalidate();
    }

    public boolean isDotVisible() {
        return dotVisible;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    /** The gap between two legend entries. */
    public float getTickerTextMargin() {
        return 6 * density;
    }

    public String formatValue(float value) {
        if (valueFormatter != null) return valueFormatter.format(value);
        return String.format(Locale.US, "%.2f", value);
    }

    public int getItemCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    public float getPointWidth() {
        return pointWidth * scale;
    }

    public Rect getMainRect() {
        return mainRect;
    }

    public Rect getChildRect() {
        return childRect;
    }

    public float getMainY(float value) {
        return toY(value, mainRect, mainMax, mainMin);
    }

    public float getChildY(float value) {
        return toY(value, childRect, childMax, childMin);
    }

    /** Maps a value into the area whose series is being drawn. */
    public float valueToY(float value) {
        return toY(value, currentRect, currentMax, currentMin);
    }

    public void drawMainLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getMainY(startValue), stopX, getMainY(stopValue), paint);
    }

    public void drawChildLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getChildY(startValue), stopX, getChildY(stopValue), paint);
    }

    /** Draws a line in the area whose series is being drawn. */
    public void drawValueLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, valueToY(startValue), stopX, valueToY(stopValue), paint);
    }

    private static float toY(float value, Rect rect, float max, float min) {
        // A flat or inverted range maps every value to the middle of the area instead of dividing
        // by zero or a negative span.
        if (max <= min) return rect.centerY();
        // Linear map with max at the top and min at the bottom; for example, top 40, height 200,
        // range 90 to 110 and value 105 give 40 + 5 × 200 / 20 = 90.
        return rect.top + (max - value) * rect.height() / (max - min);
    }

    /** Called when the bar width changes, so renderers can size their bars. */
    protected void onPointWidthChanged(float pointWidth) {
    }

    /** Called when a drag reaches the oldest bar. */
    protected void onScrolledToOldest() {
    }

    private float maxScrollOffset() {
        // Width of all bars plus the right margin, and the part beyond the main area's width is
        // how far the view can scroll; for example, 100 bars of 6 px with no margin in a 400 px
        // area allow 200 px.
        float content = getItemCount() * getPointWidth() + overScrollRange;
        return Math.max(0, content - mainRect.width());
    }

    private void scrollBy(float dx) {
        float max = maxScrollOffset();
        // Clamped to 0..max, so a drag past either end stops at the newest or the oldest bar.
        scrollOffset = Math.max(0, Math.min(max, scrollOffset + dx));
        // Fires on every drag step that stays at the oldest end, not just once.
        if (max > 0 && scrollOffset >= max) onScrolledToOldest();
        invalidate();
    }

    /** The x of a bar's centre. */
    public float getX(int position) {
        int count = getItemCount();
        // Counts back from the right edge. The last item sits half a bar left of mainRect.right −
        // overScrollRange, each older item is one bar further left, and scrollOffset shifts them
        // all right. For example, right 400, width 10, 50 items and offset 0 put item 49 at 395
        // and item 48 at 385.
        return mainRect.right - overScrollRange - (count - 1 - position) * getPointWidth()
            - getPointWidth() / 2 + scrollOffset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        // Claims the gesture from scrolling parents as soon as a touch starts, so they cannot take
        // over horizontal drags or pinches.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutAreas();
        onPointWidthChanged(getPointWidth());
    }

    /** Splits the view into the main and child areas; the child area exists only with a series. */
    protected void layoutAreas() {
        int w = getWidth();
        int h = getHeight();
        // Each label strip is 1.6 text heights: one above the main area, one between the areas for
        // the child legend, and one at the bottom for dates.
        int textH = (int) (textPaint.getTextSize() * 1.6f);
        int bottom = h - textH;
        if (childSeries != null) {
            // The main area takes 70% of the height between the top strip and the date strip, and
            // the child area gets the rest after its legend strip. For example, h 500 and textH 30
            // give a main area from 30 to 338 and a child area from 368 to 470.
            int mainBottom = textH + (int) ((bottom - textH) * 0.7f);
            mainRect.set(0, textH, w, mainBottom);
            childRect.set(0, mainBottom + textH, w, bottom);
        } else {
            mainRect.set(0, textH, w, bottom);
            // A zero-height child area, which drawGrid checks to skip the child borders.
            childRect.set(0, bottom, w, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The areas are laid out on every draw, so a childSeries set after sizing still takes
        // effect.
        layoutAreas();
        drawGrid(canvas);
        if (watermark != null) {
            int dw = watermark.getIntrinsicWidth(), dh = watermark.getIntrinsicHeight();
            int cx = mainRect.centerX(), cy = mainRect.centerY();
            watermark.setBounds(cx - dw / 2, cy - dh / 2, cx + dw / 2, cy + dh / 2);
            watermark.draw(canvas);
        }
        int count = getItemCount();
        if (count == 0) return;
        // Starts inverted so that first > last remains true when no item falls in range.
        int first = count - 1, last = 0;
        for (int i = count - 1; i >= 0; i--) {
            float x = getX(i);
            // Walking from the newest item leftward, x only decreases, so the loop stops at the
            // first item more than one bar left of the area. Items up to one bar past either edge
            // still count, so partly shown bars and joining lines are drawn.
            if (x < mainRect.left - getPointWidth()) break;
            if (x <= mainRect.right + getPointWidth()) {
                first = Math.min(first, i);
                last = Math.max(last, i);
            }
        }
        if (first > last) return;
        computeRange(first, last);
        canvas.save();
        // Clips horizontally only, to the chart width over the full height, so both areas share
        // one clip.
        canvas.clipRect(mainRect.left, 0, mainRect.right, getHeight());
        drawSeries(canvas, mainSeries, first, last, mainRect, mainMax, mainMin);
        // The indicator uses the main area's range, which computeRange builds from both main
        // series.
        drawSeries(canvas, mainIndicatorSeries, first, last, mainRect, mainMax, mainMin);
        drawSeries(canvas, childSeries, first, last, childRect, childMax, childMin);
        canvas.restore();
        drawLabels(canvas, first, last);
    }

    private void computeRange(int first, int last) {
        mainMax = -Float.MAX_VALUE;
        mainMin = Float.MAX_VALUE;
        childMax = -Float.MAX_VALUE;
        childMin = Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            Object item = getItem(i);
            for (Series s : new Series[]{mainSeries, mainIndicatorSeries}) {
                if (s == null) continue;
                float max = s.max(item), min = s.min(item);
                if (!Float.isNaN(max)) mainMax = Math.max(mainMax, max);
                if (!Float.isNaN(min)) mainMin = Math.min(mainMin, min);
            }
            if (childSeries != null) {
                float max = childSeries.max(item), min = childSeries.min(item);
                if (!Float.isNaN(max)) childMax = Math.max(childMax, max);
                if (!Float.isNaN(min)) childMin = Math.min(childMin, min);
            }
        }
        // A tenth of the range as margin, so the highest and lowest bars do not touch the edges.
        float pad = (mainMax - mainMin) * 0.1f;
        // A flat range gets 1% of its value plus a tiny amount so max and min still differ; for
        // example, all values at 50 give 50.5 and 49.5.
        if (pad == 0) pad = Math.abs(mainMax) * 0.01f + 1e-6f;
        mainMax += pad;
        mainMin -= pad;
        // The child range gets no margin, and a flat child range is widened by 1 upward.
        if (childMax == childMin) childMax = childMin + 1;
    }

    private void drawSeries(Canvas canvas, Series series, int first, int last, Rect rect, float max, float min) {
        if (series == null) return;
        // The current fields point at this area while the series draws and are reset to the main
        // area afterwards, so any valueToY call made outside a series maps into the main area.
        currentRect = rect;
        currentMax = max;
        currentMin = min;
        // The item before first, when there is one, lets the first drawn segment connect from off
        // screen.
        Object previous = first > 0 ? getItem(first - 1) : null;
        float previousX = first > 0 ? getX(first - 1) : 0;
        for (int i = first; i <= last; i++) {
            Object item = getItem(i);
            float x = getX(i);
            series.draw(previous, item, previousX, x, canvas, i);
            previous = item;
            previousX = x;
        }
        currentRect = mainRect;
        currentMax = mainMax;
        currentMin = mainMin;
    }

    private void drawGrid(Canvas canvas) {
        // gridRows + 1 horizontal lines span the main area, including its top and bottom edges.
        float rowH = mainRect.height() / (float) gridRows;
        for (int i = 0; i <= gridRows; i++) {
            canvas.drawLine(0, mainRect.top + rowH * i, getWidth(), mainRect.top + rowH * i, gridPaint);
        }
        if (childRect.height() > 0) {
            canvas.drawLine(0, childRect.top, getWidth(), childRect.top, gridPaint);
            canvas.drawLine(0, childRect.bottom, getWidth(), childRect.bottom, gridPaint);
        }
        // Vertical lines sit only on the interior column boundaries and run down through the child
        // area when it has height.
        float colW = getWidth() / (float) gridColumns;
        for (int i = 1; i < gridColumns; i++) {
            canvas.drawLine(colW * i, mainRect.top, colW * i, Math.max(mainRect.bottom, childRect.bottom), gridPaint);
        }
    }

    private void drawLabels(Canvas canvas, int first, int last) {
        float textH = textPaint.getTextSize();
        float rowH = mainRect.height() / (float) gridRows;
        for (int i = 0; i <= gridRows; i++) {
            // Labels step evenly from mainMax at the top line to mainMin at the bottom; the top
            // label sits below its line and the others sit above theirs.
            float value = mainMax - (mainMax - mainMin) * i / gridRows;
            float y = mainRect.top + rowH * i;
            canvas.drawText(formatValue(value), 2, i == 0 ? y + textH : y - 2, textPaint);
        }
        // Legends describe the newest bar on screen.
        float legendY = mainRect.top - textH * 0.4f;
        float x = 2;
        if (mainSeries != null) x = mainSeries.legend(canvas, last, x, legendY);
        if (mainIndicatorSeries != null) mainIndicatorSeries.legend(canvas, last, x, legendY);
        if (childSeries != null) {
            childSeries.legend(canvas, last, 2, childRect.top - textH * 0.4f);
            // The child area shows only its maximum, right-aligned just under its top border.
            canvas.drawText(formatValue(childMax), getWidth() - textPaint.measureText(formatValue(childMax)) - 2,
                childRect.top + textH, textPaint);
        }
        ChartAdapter<?> a = adapter;
        float dateY = getHeight() - textH * 0.4f;
        float colW = getWidth() / (float) gridColumns;
        // One date per column boundary, taken from the visible item whose centre is nearest and
        // then clamped so the text stays within the view's width.
        for (int i = 0; i <= gridColumns; i++) {
            int index = nearestIndex(colW * i, first, last);
            Date date = a.getDate(index);
            if (date == null) continue;
            String text = dateFormat.format(date);
            float tw = textPaint.measureText(text);
            float tx = Math.max(0, Math.min(getWidth() - tw, colW * i - tw / 2));
            canvas.drawText(text, tx, dateY, textPaint);
        }
    }

    private int nearestIndex(float x, int first, int last) {
        // Linear scan over the visible range; on a tie the lower index wins, because only a
        // strictly smaller distance replaces best.
        int best = first;
        float bestDistance = Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            float d = Math.abs(getX(i) - x);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }
}
