/*
 * Sets up process-wide state when the app starts. The app publishes itself as a static singleton
 * and creates a Volley request queue. Logging is turned on only for debuggable builds, and then
 * the app component's primary and secondary initializers run in that order. getInstance fails with
 * a message before onCreate or after onTerminate, and getRequestQueue rebuilds the queue if it is
 * still null.
 */
package com.ebay.kr.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.ebay.kr.core.component.AppComponent;
import com.ebay.kr.core.session.LoginSession;
import com.ebay.kr.log.Logger;

import java.util.Objects;

public class BaseApplication extends Application {

    /**
     * Set in onCreate and cleared in onTerminate; while it is null getInstance throws a
     * NullPointerException.
     */
    private static BaseApplication instance;
    private RequestQueue mQueue = null;

    public LoginSession loginSession;

    public static BaseApplication getInstance() {
        return Objects.requireNonNull(instance, "Application is not running.");
    }

    public boolean isDebuggable() {
        boolean isDebuggable = false;
        ApplicationInfo appInfo = getApplicationInfo();
        // Tests the manifest's debuggable bit, so a release build returns false and Logger stays
        // off.
        if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            isDebuggable = true;
        }
        return isDebuggable;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        mQueue = Volley.newRequestQueue(this);

        Logger.loggable = isDebuggable();
        Logger.TAG = "EBAY_LOG";

        AppComponent.getInstance().getPrimaryInitializer().initialize();
        AppComponent.getInstance().getSecondaryInitializer().initialize();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        instance = null;
    }

    public RequestQueue getRequestQueue() {
        // The queue is normally created in onCreate already, so this branch only runs if the queue
        // is requested before onCreate.
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(this);
        }
        return mQueue;
    }

    public AppComponent getAppComponent() {
        return AppComponent.getInstance();
    }
}
