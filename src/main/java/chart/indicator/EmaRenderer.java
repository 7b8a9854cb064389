/*
 * Draws two exponential-average lines, EMA12 and EMA26, on a chart view and writes their values as
 * header text. drawText lays out the two values left to right and returns the end x.
 * drawTranslated draws one segment for each pair of neighbouring points, and getMaxValue and
 * getMinValue give the vertical range. Colours, line width and text size come only from the
 * setters.
 */
package chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.lib.widget.chart.BaseKChartView;

import chartbase.ChartIndicator;
import chartbase.ChartLegend;
import chartdata.EmaPoint;
import chartdata.IndicatorPoint;

public class EmaRenderer implements ChartIndicator<EmaPoint> {

    private final Paint ema12Paint;
    private final Paint ema26Paint;

    public EmaRenderer(BaseKChartView view) {
        ema12Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ema26Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public ChartLegend getLegend() {
        // No legend is offered for this indicator.
        return null;
    }

    @Override
    public float drawText(@NonNull Canvas canvas, @NonNull BaseKChartView view, int position, float x, float y) {
        // EMA12:
        EmaPoint point = (IndicatorPoint) view.getItem(position);

        // Each text ends in a space, which serves as the gap, so no view margin is added here.
        String value = "EMA12:" + view.formatValue(point.getEma12()) + " ";
        canvas.drawText(value, x, y, ema12Paint);
        x = x + ema12Paint.measureText(value);

        // EMA26:
        String label = "EMA26:" + view.formatValue(point.getEma26()) + " ";
        canvas.drawText(label, x, y, ema26Paint);
        x = x + ema26Paint.measureText(label);
        return x;
    }

    @Override
    public void drawTranslated(@Nullable EmaPoint lastPoint, @NonNull EmaPoint currentPoint, float lastX, float currentX, @NonNull Canvas canvas, @NonNull BaseKChartView view, int position) {
        if (lastPoint == null) {
            return;
        }
        // A previous value of exactly 0 is taken as absent and no segment starts from it; the
        // current value is not checked.
        if (lastPoint.getEma12() != 0) {
            view.drawMainLine(canvas, ema12Paint, lastX, lastPoint.getEma12(), currentX, currentPoint.getEma12());
        }
        if (lastPoint.getEma26() != 0) {
            view.drawMainLine(canvas, ema26Paint, lastX, lastPoint.getEma26(), currentX, currentPoint.getEma26());
        }
    }

    @Override
    public float getMaxValue(EmaPoint point) {
        // The larger of the two averages; for 12.5 and 13.0 the top is 13.0.
        return Math.max(point.getEma12(), point.getEma26());
    }

    @Override
    public float getMinValue(EmaPoint point) {
        return Math.min(point.getEma12(), point.getEma26());
    }

    public void setEma12Color(int color) {
        ema12Paint.setColor(color);
    }

    public void setEma26Color(int color) {
        ema26Paint.setColor(color);
    }

    public void setLineWidth(float width) {
        ema12Paint.setStrokeWidth(width);
        ema26Paint.setStrokeWidth(width);
    }

    public void setTextSize(float size) {
        ema12Paint.setTextSize(size);
        ema26Paint.setTextSize(size);
    }
}
