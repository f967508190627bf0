// Stand-in for the web-service (audience data) SDK's entry point (com.melsalix.sdk.MelsaLix),
// which no registry serves. Audience data is not rebuilt: what the app puts is not sent.
package com.melsalix.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.Map;

public class MelsaLix {
    public interface DataPostedListener {
        void onDataPosted(boolean success, String message);
    }

    private static MelsaLix instance;

    private String siteId;

    private MelsaLix(String siteId) {
        this.siteId = siteId;
    }

    public static synchronized MelsaLix getInstance(Activity activity, Context context, boolean devMode,
            boolean httpsEnabled, String siteId, String appVersion, DataPostedListener listener,
            Handler handler, boolean useWebView) {
        if (instance == null) {
            instance = new MelsaLix(siteId);
        }
        return instance;
    }

    /** Throws IllegalStateException until the SDK was started with the full getInstance. */
    public static synchronized MelsaLix getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MelsaLix is not initialized");
        }
        return instance;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void putAll(Map<String, String> data) {
    }

    public void resume() {
    }
}
