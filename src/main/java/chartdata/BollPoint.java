package chartdata;

/** The three BOLL bands of one bar. */
public interface BollPoint {
    float getUpper();

    float getMiddle();

    float getLower();
}
