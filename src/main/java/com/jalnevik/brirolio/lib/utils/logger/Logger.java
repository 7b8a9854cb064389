/*
 * Every level method funnels into println, which fills in a default tag and turns a null message
 * into "null". It also appends any throwable's stack trace, writes the line to logcat, and then
 * passes the same line to the Xlog set through setLogImp, if there is one. The format variants run
 * String.format but fall back to the raw pattern when there are no arguments or formatting throws,
 * so a bad pattern never stops a log call. The volatile field makes a sink set on one thread
 * visible to log calls on other threads.
 */
package com.jalnevik.brirolio.lib.utils.logger;

import android.util.Log;

/**
 * The app's log: each line goes to logcat and, once {@link #setLogImp} is given one, to the xlog file.
 */
public final class Logger {

    /**
     * This tag is used by the tagless methods and whenever a null tag is passed.
     */
    private static final String DEFAULT_TAG = "cc";
    private static volatile Xlog logImp;

    private Logger() {
    }

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static Xlog getLogImp() {
        return logImp;
    }

    public static void v(String tag, String msg) {
        println(Log.VERBOSE, tag, msg, null);
    }

    public static void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        println(Log.INFO, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        println(Log.WARN, tag, msg, null);
    }

    public static void e(String tag, String msg) {
        println(Log.ERROR, tag, msg, null);
    }

    public static void e(String msg) {
        println(Log.ERROR, DEFAULT_TAG, msg, null);
    }

    /**
     * Java picks this fixed-arity overload over the varargs one when the third argument is a
     * Throwable, so the trace is appended to the message rather than used as a format argument.
     */
    public static void e(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, msg, tr);
    }

    public static void d(String tag, String format, Object... args) {
        println(Log.DEBUG, tag, format(format, args), null);
    }

    public static void i(String tag, String format, Object... args) {
        println(Log.INFO, tag, format(format, args), null);
    }

    public static void w(String tag, String format, Object... args) {
        println(Log.WARN, tag, format(format, args), null);
    }

    public static void e(String tag, String format, Object... args) {
        println(Log.ERROR, tag, format(format, args), null);
    }

    public static void log(String msg) {
        println(Log.INFO, DEFAULT_TAG, msg, null);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        println(Log.ERROR, tag, format(format, args), tr);
    }

    public static void println(int priority, String tag, String msg, Throwable tr) {
        String t = tag == null ? DEFAULT_TAG : tag;
        String m = msg == null ? "null" : msg;
        if (tr != null) {
            m = m + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, t, m);
        // The volatile field is read once, so a concurrent setLogImp(null) can't clear it between
        // the null check and the call.
        Xlog imp = logImp;
        if (imp != null) {
            imp.append(priority, t, m);
        }
    }

    private static String format(String format, Object... args) {
        // With no arguments the text passes through unformatted, so a literal % in it is kept as
        // written.
        if (format == null || args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            // A pattern that doesn't fit its arguments, such as %d given a String, logs the raw
            // pattern instead.
            return format;
        }
    }
}
