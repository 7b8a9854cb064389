/*
 * Draws a SAR chart by rendering each point as a bar with a left tick at open, a right tick at
 * close and a vertical high-low line, plus a hollow dot at the SAR value. The legend text shows
 * only the SAR value, formatted by the parent view. The constructor sets every paint from the view
 * context's color resources. lineWidth starts at zero, so the open and close ticks have no length
 * until setLineWidth is called. Max and min combine SAR with high and low, so both the dot and the
 * bar fit inside the value range.
 */
package app.chart.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.widget.R;
import com.jalnevik.brirolio.lib.widget.chart.BaseKChartView;

import entity.SarData;

import legend.CandleLegend;

import chartbase.ChartIndicator;
import chartbase.ChartLegend;

public class SarIndicatorRenderer implements ChartIndicator<SarData> {

    private final Paint dotPaint;
    private float lineWidth = 0.0f;
    private final Paint redPaint;
    private final Paint greenPaint;
    private final float dotRadius;

    public SarIndicatorRenderer(BaseKChartView parentView) {
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Context context = parentView.getContext();
        // The 1.5 dp radius is converted to pixels once, and the value is used for every dot.
        this.dotRadius = SystemUtils.dip2px(1.5f);
        redPaint.setColor(ContextCompat.getColor(context, R.color.chart_red));
        greenPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        dotPaint.setColor(ContextCompat.getColor(context, R.color.blue_primary));
        // The stroke style makes the SAR marker a hollow ring rather than a filled dot.
        dotPaint.setStyle(Paint.Style.STROKE);
    }

    // Draws open/close ticks and the high-low line, then the SAR dot with the view's scale compensated.
    private void drawSarMarker(BaseKChartView view, Canvas canvas, float xValue, float yH, float yL, float yO, float yC, float yS) {
        float top = view.valueToY(yH);
        float bottom = view.valueToY(yL);
        float open = view.valueToY(yO);
        float close = view.valueToY(yC);
        float pivot = view.valueToY(yS);
        // Screen y values are compared, not prices; when open and close map to the same y, red is
        // used.
        Paint paint = open > close ? this.greenPaint : this.redPaint;
        // Each tick reaches half the line width from the centre, so a lineWidth of 8 gives 4-pixel
        // ticks.
        float halfWidth = (this.lineWidth / 2.0f);
        canvas.drawLine(xValue - halfWidth, open, xValue, open, paint);
        canvas.drawLine(xValue, close, xValue + halfWidth, close, paint);
        canvas.drawLine(xValue, top, xValue, bottom, paint);
        // The save and restore pair keeps the vertical scale from affecting anything drawn after
        // the dot.
        canvas.save();
        float rate = view.getScaleX();
        canvas.scale(1.0f, rate);
        // The canvas is scaled vertically by rate, so the y value is divided by rate to land back
        // on pivot: with rate 2 and pivot 100, the dot is drawn at 50 and scaled to 100. The
        // radius is stretched vertically by the same factor.
        canvas.drawCircle(xValue, pivot / rate, this.dotRadius, this.dotPaint);
        canvas.restore();
    }

    @Override
    public ChartLegend getLegend() {
        return new CandleLegend();
    }

    @Override
    public float drawText(@NonNull Canvas canvas, @NonNull BaseKChartView parentView, int position, float startX, float baseLine) {
        SarData entity = (SarData) parentView.getItem(position);
        String text = "SAR:" + parentView.formatValue(entity.getSar());
        canvas.drawText(text, startX, baseLine, parentView.getTextPaint());
        startX += parentView.getTextPaint().measureText(text);
        return startX;
    }

    @Override
    public void drawTranslated(@Nullable SarData lastPoint, @NonNull SarData point, float lastX, float nowX, @NonNull Canvas canvas, @NonNull BaseKChartView parentView, int position) {
        // Only the current point is drawn, so the bars are not joined to each other.
        drawSarMarker(parentView, canvas, nowX, point.getHigh(), point.getLow(), point.getOpen(), point.getClose(), point.getSar());
    }

    @Override
    public float getMaxValue(SarData point) {
        // For example, a SAR of 105 above a high of 102 gives 105, so a SAR value above the bar
        // still stays on screen.
        return Math.max(point.getSar(), point.getHigh());
    }

    @Override
    public float getMinValue(SarData point) {
        return Math.min(point.getSar(), point.getLow());
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
