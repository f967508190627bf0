// Stand-in for the attribution SDK's logger (core.AirBridgeLogger), which no registry serves:
// it writes to logcat.
package core;

import android.util.Log;

public final class AirBridgeLogger {
    private static final String TAG = "JalvaTo";

    private AirBridgeLogger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
