/*
 * Collects formatted log lines in memory and writes them to a per-day file in the log directory.
 * append formats one line and writes the buffer out once it holds more than 16 KiB. appenderFlush
 * appends the whole buffer to the file named after the day of the flush, and clears the buffer
 * only after the write succeeds. Both methods are synchronized, so they share the buffer under the
 * object's lock.
 */
package com.jalnevik.brirolio.lib.utils.logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines to a daily file {@code <prefix>_yyyyMMdd.xlog} in the log directory; lines are
 * buffered until {@link #appenderFlush}.
 */
public class Xlog {

    /**
     * Indexed by priority: 2 to 7 give V, D, I, W, E and A, while 0 and 1 give '?'; for example,
     * priority 4 is written as [I].
     */
    private static final String LEVELS = "??VDIWEA";
    private final File logDir;
    private final String namePrefix;
    private final StringBuilder buffer = new StringBuilder();

    public Xlog(String logDir, String namePrefix) {
        this.logDir = new File(logDir);
        this.namePrefix = namePrefix;
    }

    public synchronized void append(int priority, String tag, String msg) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        char level = priority >= 0 && priority < LEVELS.length() ? LEVELS.charAt(priority) : '?';
        buffer.append('[').append(level).append("][").append(time).append("][").append(tag).append("] ")
                .append(msg).append('\n');
        if (buffer.length() > 16 * 1024) {
            appenderFlush(false);
        }
    }

    public synchronized void appenderFlush(boolean isSync) {
        if (buffer.length() == 0) {
            return;
        }
        // The day comes from the flush time, not the append time, so lines appended before
        // midnight but flushed after it land in the next day's file.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (!logDir.exists() && !logDir.mkdirs()) {
            return;
        }
        try (Writer writer = new FileWriter(new File(logDir, namePrefix + "_" + day + ".xlog"), true)) {
            writer.write(buffer.toString());
            buffer.setLength(0);
        } catch (IOException ignored) {
            // the lines stay buffered for the next flush
        }
    }
}
