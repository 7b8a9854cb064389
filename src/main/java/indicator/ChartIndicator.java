package indicator;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnevik.brirolio.lib.widget.chart.BaseKChartView;

/** A series drawn item by item in one area of a BaseKChartView. */
public interface ChartIndicator<T> {
    ChartLegend createLegend();

    /** Draws the label at the top of the area and returns the x where the next label starts. */
    float drawTopLabel(@NonNull Canvas canvas, @NonNull BaseKChartView chartView, int index, float x, float y);

    void drawItem(@Nullable T preEntry, @NonNull T entry, float pre, float cur, @NonNull Canvas canvas, @NonNull BaseKChartView chartView, int i);

    float getHighValue(T entry);

    float getLowValue(T entry);
}
