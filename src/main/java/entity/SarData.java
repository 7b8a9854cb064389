package entity;

/** One bar with its parabolic SAR value. */
public interface SarData {
    float getOpen();

    float getClose();

    float getHigh();

    float getLow();

    float getSar();
}
