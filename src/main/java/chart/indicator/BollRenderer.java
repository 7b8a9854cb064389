/*
 * Draws a three-line band indicator (upper, middle and lower) on a K-line chart view and writes a
 * header with the values at a chosen position. The view supplies the data, the value formatting
 * and the coordinate mapping. drawText writes the header, drawTranslated draws one segment for
 * each pair of neighbouring points, and getMaxValue and getMinValue feed the vertical range. The
 * four paints start out bare and get colour, stroke width and text size only from the setters, so
 * the setters should run before any drawing.
 */
package chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.lib.widget.R;
import com.jalnevik.brirolio.lib.widget.chart.BaseKChartView;

import chartbase.ChartIndicator;
import chartbase.ChartLegend;
import chartdata.BollPoint;
import legend.CandleLegend;

public class BollRenderer implements ChartIndicator<BollPoint> {

    private final Paint labelPaint;
    private final Paint upperPaint;
    private final Paint middlePaint;
    private final Paint lowerPaint;
    private final RectF dotRect;
    /**
     * Side of the coloured dot placed before each value, read once from the widget's dimension
     * resources.
     */
    private final float dotSize;

    public BollRenderer(BaseKChartView view) {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        upperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lowerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotRect = new RectF();
        dotSize = view.getResources().getDimension(R.dimen.chart_indicator_dot_size);
    }

    @Override
    public ChartLegend getLegend() {
       // A new legend object is built on every call.
       return new CandleLegend();
    }

    @Override
    public float drawText(@NonNull Canvas canvas, @NonNull BaseKChartView view, int position, float x, float y) {
        // BOLL(20)
        String label = "BOLL(20)";
        canvas.drawText(label, x, y, labelPaint);
        // Moves x past the label plus the view's margin, so the next item starts after it.
        x += (labelPaint.measureText(label) + view.getTickerTextMargin());
        String prefix = "";

        BollPoint point = (BollPoint) view.getItem(position);

        // With dots on, each value starts with a dot in the series colour and a space between dot
        // and text. For x = 10 and dotSize = 6, the dot fills 10..16 with its bottom on the
        // baseline y, and the text starts at 16.
        if (view.isDotVisible()) {
            dotRect.set(x, y - dotSize, x + dotSize, y);
            canvas.drawOval(dotRect, middlePaint);
            x = x + dotSize;
            prefix = " ";
        }
        label = prefix + "BOLL:" + view.formatValue(point.getMiddle());
        canvas.drawText(label, x, y, middlePaint);
        x += (middlePaint.measureText(label) + view.getTickerTextMargin());
        prefix = "";
        if (view.isDotVisible()) {
            dotRect.set(x, y - dotSize, x + dotSize, y);
            canvas.drawOval(dotRect, upperPaint);
            x = x + dotSize;
            prefix = " ";
        }
        label = prefix + "UB:" + view.formatValue(point.getUpper());
        canvas.drawText(label, x, y, upperPaint);
        x += (upperPaint.measureText(label) + view.getTickerTextMargin());
        prefix = "";
        if (view.isDotVisible()) {
            dotRect.set(x, y - dotSize, x + dotSize, y);
            canvas.drawOval(dotRect, lowerPaint);
            x = x + dotSize;
            prefix = " ";
        }
        label = prefix + "LB:" + view.formatValue(point.getLower());
        canvas.drawText(label, x, y, lowerPaint);
        // The last value gets no trailing margin, so the returned x is the right edge of the whole
        // header.
        x += lowerPaint.measureText(label);
        return x;
    }

    @Override
    public void drawTranslated(@Nullable BollPoint lastPoint, @NonNull BollPoint currentPoint, float lastX, float currentX, @NonNull Canvas canvas, @NonNull BaseKChartView view, int position) {
        // The first point has no predecessor, so no segment is drawn.
        if (lastPoint == null) {
            return;
        }
        view.drawMainLine(canvas, upperPaint, lastX, lastPoint.getUpper(), currentX, currentPoint.getUpper());
        view.drawMainLine(canvas, middlePaint, lastX, lastPoint.getMiddle(), currentX, currentPoint.getMiddle());
        view.drawMainLine(canvas, lowerPaint, lastX, lastPoint.getLower(), currentX, currentPoint.getLower());
    }

    @Override
    public float getMaxValue(BollPoint point) {
        // When the upper band is NaN, the middle value bounds the range instead; getMinValue does
        // the same for the lower band.
        if (Float.isNaN(point.getUpper())) {
            return point.getMiddle();
        }
        return point.getUpper();
    }

    @Override
    public float getMinValue(BollPoint point) {
        if (Float.isNaN(point.getLower())) {
            return point.getMiddle();
        }
        return point.getLower();
    }

    public void setLowerColor(int color) {
        lowerPaint.setColor(color);
    }

    public void setLineWidth(float width) {
        upperPaint.setStrokeWidth(width);
        middlePaint.setStrokeWidth(width);
        lowerPaint.setStrokeWidth(width);
    }

    public void setMiddleColor(int color) {
        middlePaint.setColor(color);
    }

    public void setLabelColor(int color) {
        labelPaint.setColor(color);
    }

    /**
     * The value texts are drawn with the line paints, so all four paints need the size.
     */
    public void setTextSize(float size) {
        labelPaint.setTextSize(size);
        upperPaint.setTextSize(size);
        middlePaint.setTextSize(size);
        lowerPaint.setTextSize(size);
    }

    public void setUpperColor(int color) {
        upperPaint.setColor(color);
    }
}
