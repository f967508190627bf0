// Stand-in for the tag manager SDK's logger (com.sydaren.tagmanager.sdk.Logger), which no registry
// serves: it writes to logcat.
package com.sydaren.tagmanager.sdk;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
