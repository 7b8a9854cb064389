package drawing;

/** Formats the values an indicator shows in its legend and on the axis. */
public interface ChartLegend {
    String format(float value);
}
