/*
 * Calls Utils.init with the application instance as soon as the process creates it.
 */
package com.pelrofen.sdk.utils;

import android.app.Application;

public class PelrofenApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        Utils.init(this);
    }
}
