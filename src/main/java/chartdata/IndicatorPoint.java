package chartdata;

/** A bar that carries the main-area averages (MA and EMA). */
public interface IndicatorPoint extends MaPoint, EmaPoint {
}
