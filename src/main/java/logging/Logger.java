package logging;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The app's logger, all static, writing to Logcat under one tag. Messages with arguments are
 * String.format patterns ("%s"); a message without arguments is written as it is. The many names
 * are the callers': log/d/debug/logDebug/info write at debug or info level, e/error/logError/
 * logException at error level (with the stack trace for a Throwable).
 */
public final class Logger {

    public static final String TAG = "Obvetra";

    private Logger() {
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void logDebug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    /**
     * A pattern that does not fit its arguments is written unformatted, followed by them, rather
     * than throwing from a log call.
     */
    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(Locale.US, message, args);
        } catch (IllegalFormatException e) {
            StringBuilder builder = new StringBuilder(message);
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
            return builder.toString();
        }
    }
}
