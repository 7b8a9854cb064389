package chartdata;

/** MA7, MA15 and MA30 of one bar. */
public interface MaPoint {
    float getMa7();

    float getMa15();

    float getMa30();
}
