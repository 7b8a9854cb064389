package chartdata;

/** EMA12 and EMA26 of one bar. */
public interface EmaPoint {
    float getEma12();

    float getEma26();
}
