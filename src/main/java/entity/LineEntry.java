package entity;

/** One point of a plain line (time-sharing chart). */
public interface LineEntry {
    float getValue();
}
