/*
 * Catches exceptions that no thread handled and writes a crash log file with the app version,
 * Build fields and stack traces. It then passes the exception to the handler that was default
 * before and ends the process. install must run first: it stores the context and log directory on
 * the single lazily built instance and registers it. On a crash, handleCrash prunes old logs,
 * gathers device data into a shared map, then writes the file.
 */
package com.jalnevik.brirolio.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * UncaughtException处理类
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final static String CRASH_TIME_KEY = "crash_time";
    private static final String TAG = "CrashHandler";
    /**
     * Holder idiom: the instance is built when install first touches InstanceHolder.
     */
    private static class InstanceHolder {
        private static CrashHandler INSTANCE = new CrashHandler();
    }

    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private Context context;

    private String crashDir;

    /**
     * Filled on each crash and never cleared, and its iteration order sets the line order in the
     * log, which HashMap leaves unspecified.
     */
    private Map<String, String> deviceInfo = new HashMap<>();

    private CrashHandler() {}

    private void collectDeviceInfo(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = (pi.versionName == null) ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occur when collect package info", e);
        }

        // Every declared Build field is read by reflection, and a field whose value is null throws
        // on toString and is skipped through the catch below.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d(TAG, field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e(TAG, "an error occur when collect crash info", e);
            }
        }
    }

    private void handleCrash(Throwable ex) {
        if (ex == null) {
            return;
        }
        // Pruning runs before the new file is written, so the file about to be created is never a
        // candidate.
        cleanOldLogs();
        collectDeviceInfo(context);
        saveCrashLog(ex);
    }

    private void cleanOldLogs() {
        File dir = new File(crashDir);
        File[] files = dir.listFiles();
        // Nothing is pruned while the directory holds 50 entries or fewer or cannot be listed, as
        // when it does not exist yet; with 51 entries, every file older than the limit below is
        // deleted.
        if (null == files || files.length <= 50) {
            return;
        }

        long currentTime = System.currentTimeMillis();

        for (File file : files) {
            if (file.isFile()) {
                long interval = currentTime - file.lastModified();
                if (interval > 2592000000L) { // older than 30 days
                    if (!file.delete()) {
                        Log.e(TAG, "del [" + file.getAbsolutePath() + "] failed!");
                    }
                }
            }
        }
    }

    /**
     * 保存错误信息到文件中
     *
     * @return 返回文件名称
     */
    private String saveCrashLog(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key).append("=").append(value).append("\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        ex.printStackTrace(pw);
        // Each cause's full trace is appended after the main trace, walking the chain until
        // getCause returns null.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();
        String result = writer.toString();
        sb.append(result);
        try {
            // Two crashes in the same second get the same name, and the second write replaces the
            // first.
            String time = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.ENGLISH).format(new Date());
            String fileName = "crash-" + time + ".log";
            File dir = new File(crashDir);
            if (!dir.exists() && !dir.mkdirs()) {
                Log.e(TAG, "Create crash dir failed!");
                // Returns null when the directory cannot be created or the write fails;
                // handleCrash ignores the result.
                return null;
            }
            FileOutputStream fos = new FileOutputStream(crashDir + File.separator + fileName);
            fos.write(sb.toString().getBytes());
            fos.close();
            return fileName;
        } catch (Exception e) {
            Log.e(TAG, "an error occur while writing file...", e);
        }
        return null;
    }

    public static void install(Context context, String crashDir) {
        InstanceHolder.INSTANCE.context = context;
        InstanceHolder.INSTANCE.crashDir = crashDir;
        // The previous handler is captured before this one is registered, so uncaughtException can
        // pass the exception on.
        InstanceHolder.INSTANCE.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(InstanceHolder.INSTANCE);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The log is written before delegating, because the previous handler may end the process
        // itself.
        handleCrash(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            Log.e(TAG, "uncaughtException", ex);
        }
        Log.e(TAG, "kill process");
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
