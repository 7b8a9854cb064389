package legend;

import java.util.Locale;

/** Prices and indicator values with two decimals. */
public class CandleLegend implements chartbase.ChartLegend {
    @Override
    public String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
