/*
 * Renders the KDJ indicator on a candle chart view: a legend line with the K, D and J values for
 * one index, line segments joining each point to the one before it, and per-point maximum and
 * minimum values. Four paints hold the state shared across calls. The header text uses textPaint,
 * while the K, D and J paints draw both their legend values and their lines. The setters change
 * those paints, so later draws pick up the new colors, widths and sizes.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.lib.widget.chart.BaseKChartView;

import legend.CandleLegend;

import java.util.Locale;

import chartbase.ChartIndicator;
import chartbase.ChartLegend;
import entity.KdjData;

public class KdjIndicatorRenderer implements ChartIndicator<KdjData> {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint kPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint jPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KdjIndicatorRenderer(BaseKChartView parentView) {
    }

    @Override
    public ChartLegend getLegend() {
        return new CandleLegend();
    }

    @Override
    public float drawText(@NonNull Canvas canvas, @NonNull BaseKChartView parentView, int index, float x, float y) {
        String text = "KDJ(9,3,3) ";
        canvas.drawText(text, x, y, textPaint);
        // Each text segment moves x on by its own measured width, so the next segment starts right
        // after it; the final x is returned so the caller can keep extending the same legend row.
        x += textPaint.measureText(text);

        // The cast assumes the view's item at this index is a KdjData; any other item type throws
        // ClassCastException.
        KdjData val = (KdjData) parentView.getItem(index);
        // The default locale sets the decimal separator, so a K of 12.5 prints as "K:12.50 " in
        // some locales and "K:12,50 " in others.
        String kStr =
            "K:" + String.format(Locale.getDefault(), "%.2f", val.getK()) + " ";
        canvas.drawText(kStr, x, y, kPaint);
        x += kPaint.measureText(kStr);

        String dStr =
            "D:" + String.format(Locale.getDefault(), "%.2f", val.getD()) + " ";
        canvas.drawText(dStr, x, y, dPaint);
        x += dPaint.measureText(dStr);
        String jStr =
            "J:" + String.format(Locale.getDefault(), "%.2f", val.getJ()) + " ";
        canvas.drawText(jStr, x, y, jPaint);
        x += jPaint.measureText(jStr);
        return x;
    }

    @Override
    public void drawTranslated(
        @Nullable KdjData lastPoint, @NonNull KdjData point,
        float lastX, float nowX, @NonNull Canvas canvas,
        @NonNull BaseKChartView parentView, int position) {
        // The first point has no predecessor, so nothing is drawn for it; each later call draws
        // three segments from lastX to nowX.
        if (lastPoint == null) {
            return;
        }
        parentView.drawValueLine(canvas, kPaint, lastX, lastPoint.getK(), nowX, point.getK());
        parentView.drawValueLine(canvas, dPaint, lastX, lastPoint.getD(), nowX, point.getD());
        parentView.drawValueLine(canvas, jPaint, lastX, lastPoint.getJ(), nowX, point.getJ());
    }

    @Override
    public float getMaxValue(KdjData point) {
        // For example, K=80, D=70 and J=95 give 95; because J is included, the value range widens
        // to fit it.
        return Math.max(point.getK(), Math.max(point.getD(), point.getJ()));
    }

    @Override
    public float getMinValue(KdjData point) {
        return Math.min(point.getK(), Math.min(point.getD(), point.getJ()));
    }

    public void setDColor(int color) {
        dPaint.setColor(color);
    }

    public void setJColor(int color) {
        jPaint.setColor(color);
    }

    public void setKColor(int color) {
        kPaint.setColor(color);
    }

    public void setLineWidth(float width) {
        kPaint.setStrokeWidth(width);
        dPaint.setStrokeWidth(width);
        jPaint.setStrokeWidth(width);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        // The line paints get the text size too, because drawText also uses them for the K, D and
        // J legend values.
        kPaint.setTextSize(size);
        dPaint.setTextSize(size);
        jPaint.setTextSize(size);
    }
}
