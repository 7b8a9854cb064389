package legend;

import java.util.Locale;

/** Indicator values with two decimals. */
public class CandleLegend implements drawing.ChartLegend, chartbase.ChartLegend {
    @Override
    public String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
