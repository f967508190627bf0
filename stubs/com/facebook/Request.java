// Stand-in for the Facebook SDK 3.x Graph request (com.facebook.Request), which the current
// Facebook SDK in deps.txt no longer has. The Graph API can't be reached here: every request
// calls back on the main thread with no user and the error.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

public class Request {
    public interface GraphUserCallback {
        void onCompleted(JSONObject user, Exception error);
    }

    private final Session session;
    private final GraphUserCallback callback;

    private Request(Session session, GraphUserCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, GraphUserCallback callback) {
        return new Request(session, callback);
    }

    public static void executeBatchAsync(Request... requests) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (final Request request : requests) {
            if (request.callback != null) {
                handler.post(() -> request.callback.onCompleted(null,
                        new IOException("Facebook Graph API is not reachable")));
            }
        }
    }
}
