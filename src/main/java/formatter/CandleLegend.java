package formatter;

import java.util.Locale;

import indicator.ChartLegend;

/** Prices with two decimals. */
public class CandleLegend implements ChartLegend {
    @Override
    public String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
