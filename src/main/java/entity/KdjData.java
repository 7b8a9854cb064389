package entity;

/** K, D and J values of one bar. */
public interface KdjData {
    float getK();

    float getD();

    float getJ();
}
