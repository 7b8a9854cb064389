/*
 * Draws volume bars in the chart's child area. Each entry gets a bar of fixed width from its
 * volume's row down to the bottom of the child rectangle, green when close exceeds open and red
 * otherwise. drawText writes a "VOL:" label with the formatted volume and returns the x just past
 * it, so the caller can chain further legend text. The reported range also takes in both volume
 * line values, which keeps them within the child area's scale.
 */
package app.chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.widget.R;
import com.jalnevik.brirolio.lib.widget.chart.BaseKChartView;

import entity.VolumeEntry;

import formatter.VolumeFormatter;

import chartbase.ChartIndicator;
import chartbase.ChartLegend;

/**
 * 成交量
 */
public class VolumeRenderer implements ChartIndicator<VolumeEntry> {

    private final Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed at 4 dip converted to pixels, unlike the settable candle width.
     */
    private final int barWidth;

    public VolumeRenderer(BaseKChartView chartView) {
        Context context = chartView.getContext();
        redPaint.setColor(ContextCompat.getColor(context,R.color.chart_red));
        greenPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        barWidth = SystemUtils.dip2px(4);
    }

    private void drawBar(Canvas canvas, VolumeEntry entry, VolumeEntry preEntry, float x, BaseKChartView chartView, int i) {
        // Dividing by 2f keeps the half pixel: a 5 px bar gives 2.5, not 2.
        float hbar = barWidth / 2f;
        float yVol = chartView.getChildY(entry.getVolume());
        float yBottom = chartView.getChildRect().bottom;
        // An entry whose close equals its open falls through to the red paint.
        if (entry.getClose() > entry.getOpen()) {
            canvas.drawRect(x - hbar, yVol, x + hbar, yBottom, greenPaint);
        } else {
            canvas.drawRect(x - hbar, yVol, x + hbar, yBottom, redPaint);
        }
    }

    @Override
    public ChartLegend getLegend() {
        return new VolumeFormatter();
    }

    @Override
    public float drawText(@NonNull Canvas canvas, @NonNull BaseKChartView chartView, int index, float x, float y) {
        // The cast requires the view's item at index to be a VolumeEntry; any other item type
        // throws ClassCastException.
        VolumeEntry pointItem = (VolumeEntry) chartView.getItem(index);
        // The trailing space separates this label from whatever text the caller draws next at the
        // returned x.
        String txt = "VOL:" + getLegend().format(pointItem.getVolume()) + " ";
        canvas.drawText(txt, x, y, chartView.getTextPaint());
        // Advances x by the label's measured width in the view's text paint, so the next label
        // starts where this one ends.
        x = x + chartView.getTextPaint().measureText(txt);
        return x;
    }

    @Override
    public void drawTranslated(@Nullable VolumeEntry preEntry, @NonNull VolumeEntry entry, float pre, float cur, @NonNull Canvas canvas, @NonNull BaseKChartView chartView, int i) {
        drawBar(canvas, entry, preEntry, cur, chartView, i);
    }

    @Override
    public float getMaxValue(VolumeEntry entry) {
        // The range also covers both volume lines, though drawTranslated draws only the bars.
        return Math.max(entry.getVolume(), Math.max(entry.getFirstVolumeLine(), entry.getSecondVolumeLine()));
    }

    @Override
    public float getMinValue(VolumeEntry entry) {
        // Mirrors getMaxValue: the lowest of the bar volume and the two line values sets the
        // bottom of the range.
        return Math.min(entry.getVolume(), Math.min(entry.getFirstVolumeLine(), entry.getSecondVolumeLine()));
    }

    public void setColor(int color) {
    }

    public void setStrokeWidth(float width) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float textSize) {
    }

}
