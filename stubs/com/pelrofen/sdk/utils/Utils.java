// Stand-in for the card-recognition SDK's init helper (com.pelrofen.sdk.utils.Utils), which no
// registry serves: it keeps the application the SDK was started with.
package com.pelrofen.sdk.utils;

import android.app.Application;

public final class Utils {
    private static Application application;

    private Utils() {
    }

    public static void init(Application app) {
        application = app;
    }
}
