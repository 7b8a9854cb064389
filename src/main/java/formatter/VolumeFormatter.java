/*
 * Picks the largest unit the value reaches and prints two decimals with a dot. For example,
 * 2500000 gives "2.50M" and 999 gives "999.00"; negative values stay unscaled.
 */
package formatter;

import java.util.Locale;

import chartbase.ChartLegend;

/** Volumes shortened with K and M, e.g. 12345 as "12.35K". */
public class VolumeFormatter implements ChartLegend {
    @Override
    public String format(float value) {
        if (value >= 1_000_000f) {
            return String.format(Locale.US, "%.2fM", value / 1_000_000f);
        }
        if (value >= 1_000f) {
            return String.format(Locale.US, "%.2fK", value / 1_000f);
        }
        return String.format(Locale.US, "%.2f", value);
    }
}
