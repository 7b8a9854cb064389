package chartbase;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.lib.widget.chart.BaseKChartView;

/** A series drawn item by item in one area of a BaseKChartView. */
public interface ChartIndicator<T> {
    ChartLegend getLegend();

    /** Draws the legend at the top of the area and returns the x where the next text starts. */
    float drawText(@NonNull Canvas canvas, @NonNull BaseKChartView view, int position, float x, float y);

    void drawTranslated(@Nullable T lastPoint, @NonNull T currentPoint, float lastX, float currentX, @NonNull Canvas canvas, @NonNull BaseKChartView view, int position);

    float getMaxValue(T point);

    float getMinValue(T point);
}
