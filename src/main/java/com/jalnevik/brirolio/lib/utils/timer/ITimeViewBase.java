package com.jalnevik.brirolio.lib.utils.timer;

/**
 * A view that shows a running time; driven by {@link TimeViewController}.
 */
public interface ITimeViewBase {

    /** The longest time to show, in milliseconds (0: no limit). */
    long getMaxTime();

    void show();

    void hide();

    /** Shows the time passed, in milliseconds. */
    void setProgress(long progress);
}
