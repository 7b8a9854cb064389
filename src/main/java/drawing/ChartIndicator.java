package drawing;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.lib.widget.chart.BaseKChartView;

/** A series drawn item by item in one area of a BaseKChartView. */
public interface ChartIndicator<T> {
    ChartLegend createIndicatorStyle();

    /** Draws the legend at the top of the area and returns the x where the next text starts. */
    float drawLegend(@NonNull Canvas canvas, @NonNull BaseKChartView parentView, int index, float x, float y);

    void drawIndicator(@Nullable T lastPoint, @NonNull T point, float lastX, float nowX, @NonNull Canvas canvas, @NonNull BaseKChartView parentView, int position);

    float getMaxValue(T point);

    float getMinValue(T point);
}
