/*
 * Draws three moving-average lines, MA7, MA15 and MA30, on a chart view and writes their values as
 * a header line. drawText lays out an optional coloured dot and a value text for each series, left
 * to right, and returns the end x. drawTranslated draws one segment for each pair of neighbouring
 * points, and getMaxValue and getMinValue give the vertical range. The dot size comes from
 * resources at construction; colours, line width and text size come from the setters.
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
import chartdata.IndicatorPoint;
import chartdata.MaPoint;

public class MaRenderer implements ChartIndicator<MaPoint> {
    private final Paint ma7Paint;
    private final Paint ma15Paint;
    private final Paint ma30Paint;
    private final RectF dotRect;
    /**
     * Side of each dot, read once from the widget's dimension resources.
     */
    private final float dotSize;

    public MaRenderer(BaseKChartView view) {
        ma7Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ma15Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ma30Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotRect = new RectF();

        dotSize = view.getResources().getDimension(R.dimen.chart_indicator_dot_size);
        ma7Paint.setStyle(Paint.Style.FILL);
        // ma15Paint keeps Paint's default style, which is also FILL, so all three dots are drawn
        // filled.
        ma30Paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public ChartLegend getLegend() {
        return null;
    }

    @Override
    public float drawText(@NonNull Canvas canvas, @NonNull BaseKChartView view, int position, float x, float y) {
        // The item must be an IndicatorPoint; any other item type fails the cast with
        // ClassCastException.
        MaPoint point = (IndicatorPoint) view.getItem(position);
        String prefix = "";
        // With dots on, each value is preceded by a dot in its colour and a space. For x = 20 and
        // dotSize = 8, the dot spans 20..28 from y - 8 to y, and the text starts at 28.
        if (view.isDotVisible()) {
            dotRect.set(x, y - dotSize, x + dotSize, y);
            canvas.drawOval(dotRect, ma7Paint);
            x = x + dotSize;
            prefix = " ";
        }
        String text = prefix + "MA7:" + view.formatValue(point.getMa7());
        canvas.drawText(text, x, y, ma7Paint);
        // Advancing by the text width plus the view margin keeps the next dot clear of this text.
        x += (ma7Paint.measureText(text) + view.getTickerTextMargin());
        prefix = "";
        if (view.isDotVisible()) {
            dotRect.set(x, y - dotSize, x + dotSize, y);
            canvas.drawOval(dotRect, ma15Paint);
            x = x + dotSize;
            prefix = " ";
        }
        text = prefix + "MA15:" + view.formatValue(point.getMa15());
        canvas.drawText(text, x, y, ma15Paint);
        x += (ma15Paint.measureText(text) + view.getTickerTextMargin());
        prefix = "";
        if (view.isDotVisible()) {
            dotRect.set(x, y - dotSize, x + dotSize, y);
            canvas.drawOval(dotRect, ma30Paint);
            x = x + dotSize;
            prefix = " ";
        }
        text = prefix + "MA30:" + view.formatValue(point.getMa30());
        canvas.drawText(text, x, y, ma30Paint);
        // No margin follows the last value, so the caller gets the right edge of the header.
        x += ma30Paint.measureText(text);
        return x;
    }

    @Override
    public void drawTranslated(@Nullable MaPoint lastPoint, @NonNull MaPoint currentPoint, float lastX, float currentX, @NonNull Canvas canvas, @NonNull BaseKChartView view, int position) {
        if (lastPoint == null) {
            return;
        }
        // A previous value of exactly 0 is taken as absent, so that series draws no segment here.
        if (lastPoint.getMa7() != 0) {
            view.drawMainLine(canvas, ma7Paint, lastX, lastPoint.getMa7(), currentX, currentPoint.getMa7());
        }
        if (lastPoint.getMa15() != 0) {
            view.drawMainLine(canvas, ma15Paint, lastX, lastPoint.getMa15(), currentX, currentPoint.getMa15());
        }
        if (lastPoint.getMa30() != 0) {
            view.drawMainLine(canvas, ma30Paint, lastX, lastPoint.getMa30(), currentX, currentPoint.getMa30());
        }
    }

    @Override
    public float getMaxValue(MaPoint point) {
        // The largest of the three; for 10, 12 and 11 it is 12.
        return Math.max(point.getMa7(), Math.max(point.getMa15(), point.getMa30()));
    }

    @Override
    public float getMinValue(MaPoint point) {
        return Math.min(point.getMa7(), Math.min(point.getMa15(), point.getMa30()));
    }

    public void setLineWidth(float width) {
        ma7Paint.setStrokeWidth(width);
        ma15Paint.setStrokeWidth(width);
        ma30Paint.setStrokeWidth(width);
    }

    public void setMa15Color(int color) {
        ma15Paint.setColor(color);
    }

    public void setMa30Color(int color) {
        ma30Paint.setColor(color);
    }

    public void setMa7Color(int color) {
        ma7Paint.setColor(color);
    }

    public void setTextSize(float size) {
        ma7Paint.setTextSize(size);
        ma15Paint.setTextSize(size);
        ma30Paint.setTextSize(size);
    }
}
