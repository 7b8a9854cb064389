package entity;

/** One candle as the candle renderer reads it. */
public interface CandleEntry {
    float getOpen();

    float getClose();

    float getHigh();

    float getLow();
}
