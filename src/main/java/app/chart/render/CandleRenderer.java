/*
 * Draws one candlestick per entry on the chart's main area, turning the high, low, open and close
 * prices into pixel rows through the view's getMainY. The view calls drawTranslated for each entry
 * with its x position, and that call forwards to drawCandle. getMaxValue and getMinValue report
 * high and low so the view can size the vertical range. Bar and wick widths start at zero, so
 * setBarWidth and setLineWidth must be called before drawing or every body and wick has zero
 * width. When the open row lies below the close row the candle uses the green paint, otherwise the
 * red one.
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

import entity.CandleEntry;

import legend.CandleLegend;

import chartbase.ChartIndicator;
import chartbase.ChartLegend;

/**
 * K线
 */
public class CandleRenderer implements ChartIndicator<CandleEntry> {

    private float barWidth = 0;
    private float lineWidth = 0;

    private final Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Smallest body height in pixels, half a dip. Bodies shorter than this are stretched to it so
     * a candle with nearly equal open and close stays visible.
     */
    private final float minBarGap;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Switches only the green candles between a solid and a hollow body; the red and flat branches
     * always draw solid rectangles.
     */
    private boolean filled = true;

    public CandleRenderer(BaseKChartView chartView) {
        Context context = chartView.getContext();
        redPaint.setColor(ContextCompat.getColor(context, R.color.chart_red));
        greenPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        minBarGap = SystemUtils.dip2px(0.5f);
    }

    /**
     * Each candle is a body spanning barWidth around x plus a wick spanning lineWidth from highY
     * to lowY. Both half-widths are computed once here and shared by every branch.
     */
    private void drawCandle(BaseKChartView chartView, Canvas canvas, float x, float high, float low, float open, float close) {
        float highY = chartView.getMainY(high);
        float lowY = chartView.getMainY(low);
        float openY = chartView.getMainY(open);
        float closeY = chartView.getMainY(close);

        float hbar = barWidth / 2;
        float hline = lineWidth / 2;

        if (openY > closeY) {
            // 上涨，绿色
            float diff = openY - closeY;
            // Stretches the body evenly about its midpoint. For example, with openY 100, closeY
            // 99.8 and a minBarGap of 1, diff is 0.2, so each end moves by 0.4: openY becomes
            // 100.4 and closeY 99.4, giving a body exactly 1 pixel tall.
            if (diff < minBarGap) {
                openY += (minBarGap - diff) / 2;
                closeY -= (minBarGap - diff) / 2;
            }
            if (filled) {
                // 实心
                canvas.drawRect(x - hbar, closeY, x + hbar, openY, greenPaint);
                // In solid mode the wick is a rectangle that runs through the body; the body
                // covers the part in between.
                canvas.drawRect(x - hline, highY, x + hline, lowY, greenPaint);
            } else {
                // 空心
                greenPaint.setStrokeWidth(lineWidth);
                canvas.drawLine(x, highY, x, closeY, greenPaint);
                canvas.drawLine(x, openY, x, lowY, greenPaint);

                // The side edges are inset by half a line width so their stroke stays inside the
                // bar's outer width.
                canvas.drawLine(x - hbar + hline, openY, x - hbar + hline, closeY, greenPaint);
                canvas.drawLine(x + hbar - hline, openY, x + hbar - hline, closeY, greenPaint);
                // The horizontal edges use lineWidth scaled by the view's getScaleX. The paint
                // keeps this stroke width, but the next hollow candle resets it at the start of
                // this branch.
                greenPaint.setStrokeWidth(lineWidth * chartView.getScaleX());

                canvas.drawLine(x - hbar, openY, x + hbar, openY, greenPaint);
                canvas.drawLine(x - hbar, closeY, x + hbar, closeY, greenPaint);
            }
        } else if (openY < closeY) {
            // 下跌，实心
            float diff = closeY - openY;
            if (diff < minBarGap) {
                closeY += (minBarGap - diff) / 2;
                openY -= (minBarGap - diff) / 2;
            }
            canvas.drawRect(x - hbar, openY, x + hbar, closeY, redPaint);
            canvas.drawRect(x - hline, highY, x + hline, lowY, redPaint);
        } else {
            // 一字型
            canvas.drawRect(x - hbar, openY + minBarGap / 2, x + hbar, closeY - minBarGap / 2, redPaint);
            canvas.drawRect(x - hline, highY, x + hline, lowY, redPaint);
        }
    }

    @Override
    public ChartLegend getLegend() {
        return new CandleLegend();
    }

    @Override
    public float drawText(@NonNull Canvas canvas, @NonNull BaseKChartView chartView, int index, float x, float y) {
        // Candles add no legend text, so returning x unchanged lets the caller place the next text
        // at the same spot.
        return x;
    }

    @Override
    public void drawTranslated(@Nullable CandleEntry preEntry, @NonNull CandleEntry entry, float pre, float cur, @NonNull Canvas canvas, @NonNull BaseKChartView chartView, int i) {
        drawCandle(chartView, canvas, cur, entry.getHigh(), entry.getLow(), entry.getOpen(), entry.getClose());
    }

    @Override
    public float getMaxValue(CandleEntry entry) {
        return entry.getHigh();
    }

    @Override
    public float getMinValue(CandleEntry entry) {
        return entry.getLow();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
    }

}
