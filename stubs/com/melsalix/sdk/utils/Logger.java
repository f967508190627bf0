// Stand-in for the web-service SDK's logger (com.melsalix.sdk.utils.Logger), which no registry
// serves: it writes to logcat.
package com.melsalix.sdk.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
