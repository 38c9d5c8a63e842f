/*
 * Sends the library's warnings and errors to android.util.Log under the single tag TAG, which the
 * tests read back.
 */
package unnamed;

import android.util.Log;

/**
 * The library's log, under one tag.
 */
public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
