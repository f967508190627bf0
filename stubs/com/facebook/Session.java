// Stand-in for the Facebook SDK 3.x session (com.facebook.Session), which the current Facebook
// SDK in deps.txt no longer has. Sign-in is not rebuilt: the active session is never opened and
// holds no token.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

public class Session {
    private static final String SAVED_STATE_KEY = "com.facebook.Session.state";
    private static Session activeSession;

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private SessionState state = SessionState.CREATED;
    private String accessToken;
    private Date expirationDate = new Date(0L);

    public static synchronized Session getActiveSession() {
        if (activeSession == null) {
            activeSession = new Session();
        }
        return activeSession;
    }

    public static void saveSession(Session session, Bundle bundle) {
        if (session != null && bundle != null) {
            bundle.putString(SAVED_STATE_KEY, session.state.name());
        }
    }

    /** No sign-in activity is started here, so no result belongs to this session. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean isClosed() {
        return state.isClosed();
    }

    public void closeAndClearTokenInformation() {
        accessToken = null;
        expirationDate = new Date(0L);
        state = SessionState.CLOSED;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
