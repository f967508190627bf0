// Stand-in for the Facebook SDK 3.x session states (com.facebook.SessionState), which the current
// Facebook SDK in deps.txt no longer has.
package com.facebook;

public enum SessionState {
    CREATED,
    OPENED,
    OPENED_TOKEN_UPDATED,
    CLOSED_LOGIN_FAILED,
    CLOSED;

    public boolean isClosed() {
        return this == CLOSED || this == CLOSED_LOGIN_FAILED;
    }
}
