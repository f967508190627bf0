/*
 * Abstract base with max-value constants and a private text field set to an empty string. Its
 * finalize does nothing.
 */
package com.bradevan.mobile.android.net;

public abstract  class NetBase {
    public static final int MAX_INT = Integer.MAX_VALUE;
    public static final long MAX_LONG = Long.MAX_VALUE;
    private String text;

    public NetBase() {
        text = "";
    }

    @Override
    public void finalize() {
    }
}
