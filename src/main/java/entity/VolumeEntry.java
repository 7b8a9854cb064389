package entity;

/** One volume bar with its two moving-average lines. */
public interface VolumeEntry {
    float getOpen();

    float getClose();

    float getVolume();

    float getFirstVolumeLine();

    float getSecondVolumeLine();
}
