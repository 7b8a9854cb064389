/*
 * Draws an indicator as a polyline. For each entry, the chart view's drawValueLine joins the
 * previous entry's value at x pre to the current value at x cur, all with one paint that the
 * setters configure. The value range for an entry is just its single value, both as maximum and as
 * minimum.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.lib.widget.chart.BaseKChartView;

import entity.LineEntry;

import chartbase.ChartIndicator;
import chartbase.ChartLegend;

public class LineRenderer implements ChartIndicator<LineEntry> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineRenderer(BaseKChartView chartView) {
    }

    @Override
    public ChartLegend getLegend() {
        return null;
    }

    @Override
    public float drawText(@NonNull Canvas canvas, @NonNull BaseKChartView chartView, int index, float x, float y) {
        return x;
    }

    @Override
    public void drawTranslated(@Nullable LineEntry preEntry, @NonNull LineEntry entry, float pre, float cur, @NonNull Canvas canvas, @NonNull BaseKChartView chartView, int i) {
        // The first entry has no predecessor, so it starts no segment. A previous value of exactly
        // zero also skips the segment into the current point, which leaves a gap in the line.
        if (preEntry == null) return;
        if (preEntry.getValue() != 0) {
            chartView.drawValueLine(canvas, paint, pre, preEntry.getValue(), cur, entry.getValue());
        }
    }

    @Override
    public float getMaxValue(LineEntry entry) {
        return entry.getValue();
    }

    @Override
    public float getMinValue(LineEntry entry) {
        return entry.getValue();
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
    }

}
