/*
 * The constructor builds the renderers and paints once; applyIndicators then picks which of them
 * fill the base class's main, main-indicator and child series, from the interval mode and the
 * chosen indicators. Each setter that changes one of those choices calls applyIndicators again,
 * which asks for layout and a redraw. series() wraps each typed renderer in an untyped Series,
 * while MACD is drawn here straight from KlineData. Paging runs through onScrolledToOldest, which
 * asks the refresh listener once and is then blocked by loadingMore until refreshEnd or
 * refreshComplete, and by noMoreData until the interval changes.
 */
package com.jalnevik.brirolio.lib.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.lib.widget.R;
import com.jalnevik.brirolio.lib.widget.chart.entity.CandleInterval;
import com.jalnevik.brirolio.lib.widget.chart.model.ChartTimeItem;
import com.jalnevik.brirolio.lib.widget.chart.model.IndicatorType;

import app.chart.indicator.KdjIndicatorRenderer;
import app.chart.indicator.SarIndicatorRenderer;
import app.chart.render.CandleRenderer;
import app.chart.render.LineRenderer;
import app.chart.render.VolumeRenderer;
import chart.indicator.BollRenderer;
import chart.indicator.EmaRenderer;
import chart.indicator.MaRenderer;
import chartbase.ChartIndicator;
import kline.KlineData;

/**
 * The k-line chart: candles (or a price line for the time-sharing interval) with MA, EMA or BOLL
 * in the main area, and MACD, KDJ, SAR or volume in the child area, drawn by the app's renderers.
 * Asks its {@link OnRefreshListener} for older bars when dragged to the oldest one, and tells its
 * {@link OnMinuteChangeListener} when the interval changes.
 */
public class KChartView extends BaseKChartView {

    public interface OnRefreshListener {
        void onLoadMoreBegin(KChartView chart);
    }

    /** type 0: the time-sharing line was chosen, 1: a candle interval; interval is its API name. */
    public interface OnMinuteChangeListener {
        void onMinuteChanged(int type, String interval);
    }

    private final CandleRenderer candleRenderer;
    private final LineRenderer lineRenderer;
    private final VolumeRenderer volumeRenderer;
    private final KdjIndicatorRenderer kdjRenderer;
    private final SarIndicatorRenderer sarRenderer;
    private final MaRenderer maRenderer;
    private final EmaRenderer emaRenderer;
    private final BollRenderer bollRenderer;
    private final Paint macdUpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint macdDownPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint difPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint loadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnRefreshListener onRefreshListener;
    private OnMinuteChangeListener onMinuteChangeListener;
    /**
     * Defaults are MA in the main area and MACD in the child area; the constructor applies them.
     */
    private IndicatorType mainIndicator = IndicatorType.MA;
    private IndicatorType childIndicator = IndicatorType.MACD;
    /**
     * Read only in the child switch's default branch, when no child indicator matched.
     */
    private boolean volIndicator;
    /**
     * Chooses the line renderer (true) or the candle renderer (false) for the main series.
     */
    private boolean timeSharing;
    private boolean landscape;
    /**
     * loading only drives the text overlay; loadingMore is what stops repeated load-more requests.
     */
    private boolean loading;
    private boolean loadingMore;
    /**
     * Set by refreshComplete and cleared only by changeInterval, so a new interval may page again.
     */
    private boolean noMoreData;

    public KChartView(Context context) {
        this(context, null);
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One density unit is used below as a 1dp stroke width for lines.
        float density = getResources().getDisplayMetrics().density;
        float textSize = getTextPaint().getTextSize();
        int red = ContextCompat.getColor(context, R.color.chart_red);
        int green = ContextCompat.getColor(context, R.color.chart_green);
        int blue = ContextCompat.getColor(context, R.color.blue_primary);
        // These two fixed colours and blue are shared as the first, second and third line colours
        // of MA, EMA, BOLL and KDJ, and as DIF and DEA.
        int yellow = 0xFFF0B90B, purple = 0xFFB66DFF;
        candleRenderer = new CandleRenderer(this);
        candleRenderer.setLineWidth(density);
        lineRenderer = new LineRenderer(this);
        lineRenderer.setColor(blue);
        lineRenderer.setStrokeWidth(density);
        volumeRenderer = new VolumeRenderer(this);
        kdjRenderer = new KdjIndicatorRenderer(this);
        kdjRenderer.setKColor(yellow);
        kdjRenderer.setDColor(blue);
        kdjRenderer.setJColor(purple);
        kdjRenderer.setLineWidth(density);
        kdjRenderer.setTextSize(textSize);
        kdjRenderer.setTextColor(getTextPaint().getColor());
        sarRenderer = new SarIndicatorRenderer(this);
        maRenderer = new MaRenderer(this);
        maRenderer.setMa7Color(yellow);
        maRenderer.setMa15Color(blue);
        maRenderer.setMa30Color(purple);
        maRenderer.setLineWidth(density);
        maRenderer.setTextSize(textSize);
        emaRenderer = new EmaRenderer(this);
        emaRenderer.setEma12Color(yellow);
        emaRenderer.setEma26Color(blue);
        emaRenderer.setLineWidth(density);
        emaRenderer.setTextSize(textSize);
        bollRenderer = new BollRenderer(this);
        bollRenderer.setUpperColor(yellow);
        bollRenderer.setMiddleColor(blue);
        bollRenderer.setLowerColor(purple);
        bollRenderer.setLabelColor(getTextPaint().getColor());
        bollRenderer.setLineWidth(density);
        bollRenderer.setTextSize(textSize);
        macdUpPaint.setColor(green);
        macdDownPaint.setColor(red);
        difPaint.setColor(yellow);
        difPaint.setStrokeWidth(density);
        difPaint.setTextSize(textSize);
        deaPaint.setColor(purple);
        deaPaint.setStrokeWidth(density);
        deaPaint.setTextSize(textSize);
        loadingPaint.setColor(getTextPaint().getColor());
        loadingPaint.setTextSize(textSize * 1.3f);
        loadingPaint.setTextAlign(Paint.Align.CENTER);
        // Runs last because it wraps the renderer fields, which must all be assigned by then.
        applyIndicators();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnMinuteChangeListener(OnMinuteChangeListener listener) {
        this.onMinuteChangeListener = listener;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        // Landscape also drives the base class's dot visibility.
        setDotVisible(landscape);
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setMainIndicator(IndicatorType type) {
        // A null type is mapped to NULL, so the switch in applyIndicators never meets null, which
        // would throw NullPointerException.
        mainIndicator = type == null ? IndicatorType.NULL : type;
        applyIndicators();
    }

    public void setChildIndicator(IndicatorType type) {
        childIndicator = type == null ? IndicatorType.NULL : type;
        applyIndicators();
    }

    /** Shows volume in the child area while no child indicator is chosen. */
    public void setVolIndicator(boolean volIndicator) {
        this.volIndicator = volIndicator;
        applyIndicators();
    }

    public IndicatorType getMainIndicator() {
        return mainIndicator;
    }

    public IndicatorType getChildIndicator() {
        return childIndicator;
    }

    /** Picks the interval of a time item; the first item of the menus is the time-sharing line. */
    public void changeTimeInterval(ChartTimeItem item, boolean timeSharing) {
        // Both time-item methods end in changeInterval, which reads item.interval, so item must
        // not be null.
        setTimeItem(item, timeSharing);
    }

    public void setTimeItem(ChartTimeItem item, boolean timeSharing) {
        changeInterval(item.interval, timeSharing);
    }

    public void setCandlestickInterval(CandleInterval interval) {
        // TIME_SHARING and ONE_MINUTE share the value "1m"; only the identity test tells them
        // apart. The listener gets (0, "1m") for the first and (1, "1m") for the second.
        changeInterval(interval.value, interval == CandleInterval.TIME_SHARING);
    }

    private void changeInterval(String interval, boolean timeSharing) {
        this.timeSharing = timeSharing;
        // The new interval's history is not known to be exhausted, so paging is allowed again.
        noMoreData = false;
        applyIndicators();
        if (onMinuteChangeListener != null) {
            // Called after the series are rebuilt, with 0 for the time-sharing line and 1 for any
            // candle interval.
            onMinuteChangeListener.onMinuteChanged(timeSharing ? 0 : 1, interval);
        }
    }

    public boolean isTimeSharing() {
        return timeSharing;
    }

    public void showLoading() {
        loading = true;
        invalidate();
    }

    public void hideLoading() {
        loading = false;
        invalidate();
    }

    public void refreshStart() {
        // Only shows the overlay; loadingMore is left as it is.
        showLoading();
    }

    /** Loading has finished; a later drag to the oldest bar may ask for more. */
    public void refreshEnd() {
        loadingMore = false;
        hideLoading();
    }

    /** Loading has finished and there is nothing older to ask for. */
    public void refreshComplete() {
        loadingMore = false;
        noMoreData = true;
        hideLoading();
    }

    @Override
    protected void onScrolledToOldest() {
        // Example: dragging to the oldest bar twice before refreshEnd asks the listener only once.
        if (onRefreshListener != null && !loadingMore && !noMoreData) {
            // Set before calling out, so a drag reported while the listener runs is also ignored.
            loadingMore = true;
            onRefreshListener.onLoadMoreBegin(this);
        }
    }

    @Override
    protected void onPointWidthChanged(float pointWidth) {
        // Bars fill 70% of each point's width, so a 10px point gives a 7px bar and a 3px gap; the
        // SAR renderer's line width follows the same value.
        candleRenderer.setBarWidth(pointWidth * 0.7f);
        sarRenderer.setLineWidth(pointWidth * 0.7f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The overlay is drawn after the chart so it sits on top.
        super.onDraw(canvas);
        if (loading) {
            // With Align.CENTER the text is centred on x, and y is its baseline at mid-height.
            canvas.drawText("Loading…", getWidth() / 2f, getHeight() / 2f, loadingPaint);
        }
    }

    private void applyIndicators() {
        mainSeries = timeSharing ? series(lineRenderer, false) : series(candleRenderer, false);
        switch (mainIndicator) {
            case MA:
                mainIndicatorSeries = series(maRenderer, false);
                break;
            case EMA:
                mainIndicatorSeries = series(emaRenderer, false);
                break;
            case BOLL:
                mainIndicatorSeries = series(bollRenderer, false);
                break;
            // NULL, or any child-only type chosen as the main indicator, leaves the main area with
            // no indicator.
            default:
                mainIndicatorSeries = null;
        }
        switch (childIndicator) {
            case MACD:
                childSeries = macdSeries();
                break;
            case KDJ:
                childSeries = series(kdjRenderer, true);
                break;
            case SAR:
                childSeries = series(sarRenderer, true);
                break;
            case VOL:
                childSeries = series(volumeRenderer, false);
                break;
            default:
                // With no matching child type, volume is shown only when volIndicator is set;
                // otherwise the child series is null.
                childSeries = volIndicator ? series(volumeRenderer, false) : null;
        }
        requestLayout();
        invalidate();
    }

    /** skipFirst: the renderer draws segments from the previous bar, so the first bar has none. */
    @SuppressWarnings("unchecked")
    private <T> Series series(ChartIndicator<T> r, boolean skipFirst) {
        // The casts are unchecked, so a bar of the wrong type only fails with ClassCastException
        // when the series is used.
        return new Series() {
            @Override
            public float max(Object item) {
                return r.getMaxValue((T) item);
            }

            @Override
            public float min(Object item) {
                return r.getMinValue((T) item);
            }

            @Override
            public void draw(Object last, Object current, float lastX, float currentX, Canvas canvas, int position) {
                // With skipFirst, a call with no previous bar is dropped; otherwise the renderer
                // receives a null last. KDJ and SAR skip; the other renderers do not.
                if (last != null || !skipFirst) {
                    r.drawTranslated((T) last, (T) current, lastX, currentX, canvas, KChartView.this, position);
                }
            }

            @Override
            public float legend(Canvas canvas, int position, float x, float y) {
                // Whatever the renderer's drawText returns is passed back unchanged to the base
                // class.
                return r.drawText(canvas, KChartView.this, position, x, y);
            }
        };
    }

    /** MACD histogram with the DIF and DEA lines, read from the bars' KlineData values. */
    private Series macdSeries() {
        return new Series() {
            @Override
            public float max(Object item) {
                KlineData d = (KlineData) item;
                // The range covers the histogram and both lines so none is clipped: macd -0.5, dif
                // 1.2 and dea 0.8 give max 1.2 and min -0.5.
                return Math.max(d.macd(), Math.max(d.dif(), d.dea()));
            }

            @Override
            public float min(Object item) {
                KlineData d = (KlineData) item;
                return Math.min(d.macd(), Math.min(d.dif(), d.dea()));
            }

            @Override
            public void draw(Object last, Object current, float lastX, float currentX, Canvas canvas, int position) {
                KlineData d = (KlineData) current;
                // The bar runs from the zero line to the MACD value.
                float zero = valueToY(0);
                float y = valueToY(d.macd());
                // 0.35 on each side gives a bar 0.7 of the point width, the same as the candles.
                float half = getPointWidth() * 0.35f;
                // min and max keep top above bottom whichever side of zero the value lies on.
                canvas.drawRect(currentX - half, Math.min(zero, y), currentX + half, Math.max(zero, y),
                    d.macd() >= 0 ? macdUpPaint : macdDownPaint);
                // The DIF and DEA segments join the previous bar to this one, so the first bar
                // draws only its histogram.
                if (last != null) {
                    KlineData p = (KlineData) last;
                    drawValueLine(canvas, difPaint, lastX, p.dif(), currentX, d.dif());
                    drawValueLine(canvas, deaPaint, lastX, p.dea(), currentX, d.dea());
                }
            }

            @Override
            public float legend(Canvas canvas, int position, float x, float y) {
                // The legend reads the bar at position; the parameters in its label are fixed text
                // and are not used in any calculation here.
                KlineData d = (KlineData) getItem(position);
                String text = "MACD(12,26,9) ";
                canvas.drawText(text, x, y, getTextPaint());
                x += getTextPaint().measureText(text);
                text = "DIF:" + formatValue(d.dif()) + " ";
                canvas.drawText(text, x, y, difPaint);
                x += difPaint.measureText(text);
                text = "DEA:" + formatValue(d.dea());
                canvas.drawText(text, x, y, deaPaint);
                // Each piece moves x by its measured width, so the result is the right edge of the
                // whole legend.
                return x + deaPaint.measureText(text);
            }
        };
    }
}
