package app.util;

import android.util.Log;

/**
 * Log lines: with two or more parts the first is the tag; a trailing Throwable is logged with its
 * stack. Each call returns the line it wrote.
 */
public class Logger {

    public static final String TAG = "jubens";

    private static String write(int priority, Object... parts) {
        String tag = TAG;
        int start = 0;
        int end = parts == null ? 0 : parts.length;
        Throwable error = null;
        if (end > 0 && parts[end - 1] instanceof Throwable) {
            error = (Throwable) parts[--end];
        }
        if (end > 1) {
            tag = String.valueOf(parts[0]);
            start = 1;
        }
        StringBuilder msg = new StringBuilder();
        for (int i = start; i < end; i++) {
            msg.append(parts[i]);
        }
        if (error != null) {
            msg.append('\n').append(Log.getStackTraceString(error));
        }
        String line = msg.toString();
        Log.println(priority, tag, line);
        return line;
    }

    public static String log(Object... parts) { return write(Log.DEBUG, parts); }
    public static String d(Object... parts) { return write(Log.DEBUG, parts); }
    public static String c(Object... parts) { return write(Log.DEBUG, parts); }
    public static String debug(Object... parts) { return write(Log.DEBUG, parts); }
    public static String logc(Object... parts) { return write(Log.DEBUG, parts); }
    public static String print(Object... parts) { return write(Log.DEBUG, parts); }
    public static String format(Object... parts) { return write(Log.DEBUG, parts); }
    public static String formatLog(Object... parts) { return write(Log.DEBUG, parts); }
    public static String formatWithPrefix(Object... parts) { return write(Log.DEBUG, parts); }
    public static String logTag(Object... parts) { return write(Log.DEBUG, parts); }
    public static String logTagged(Object... parts) { return write(Log.DEBUG, parts); }
    public static String verbose(Object... parts) { return write(Log.VERBOSE, parts); }
    public static String info(Object... parts) { return write(Log.INFO, parts); }
    public static String i(Object... parts) { return write(Log.INFO, parts); }
    public static String logInfo(Object... parts) { return write(Log.INFO, parts); }
    public static String warn(Object... parts) { return write(Log.WARN, parts); }
    public static String error(Object... parts) { return write(Log.ERROR, parts); }
    public static String e(Object... parts) { return write(Log.ERROR, parts); }
    public static String fd(Object... parts) { return write(Log.ERROR, parts); }
    public static String logException(Object... parts) { return write(Log.ERROR, parts); }
    public static String formatException(Object... parts) { return write(Log.ERROR, parts); }
}
