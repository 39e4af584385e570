/*
 * Sends messages to android.util.Log under the tag AppLog, at debug, info, warn or error level.
 * The static methods and the five alias fields all reach the single Logger in Companion, so every
 * call style produces identical output.
 */
package logging;

import android.util.Log;

/** The app's debug log, reached as static calls and through its aliases (logger, Companion, INSTANCE, companion, instance). */
public final class AppLog {
    private static final String TAG = "AppLog";
    public static final Logger Companion = new Logger();
    public static final Logger INSTANCE = Companion, companion = Companion, instance = Companion, logger = Companion;

    public static void log(String message) { Companion.log(message); }

    public static void logError(String message) { Companion.logError(message); }

    public static void error(String message) { Companion.error(message); }

    public static void i(String message) { Companion.info(message); }

    public static final class Logger {
        public void log(String message) { debug(message); }

        public void logError(String message) { error(message); }

        /**
         * String.valueOf turns a null message into the text "null", so Log always gets a string.
         */
        public void debug(String message) { Log.d(TAG, String.valueOf(message)); }

        public void info(String message) { Log.i(TAG, String.valueOf(message)); }

        public void warn(String message) { Log.w(TAG, String.valueOf(message)); }

        public void error(String message) { Log.e(TAG, String.valueOf(message)); }

        public void error(Throwable throwable, String message) { Log.e(TAG, String.valueOf(message), throwable); }
    }
}
