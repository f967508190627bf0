/*
 * Handles an incoming deep-link intent without showing any screen. A URI carrying a "udl" or
 * "jalvato" query parameter is recorded by LinkTracker and then passed to AppLinkHandler; any
 * other URI is only logged. The activity finishes in every branch.
 */
package io.jalvato;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import core.AirBridgeLogger;
import core.AppLinkHandler;
import core.LinkTracker;

public class DeepLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();

        if (intent == null) {
            this.finish();
            return;
        }

        Uri data = intent.getData();

        // Only the presence of either parameter matters: getQueryParameter returns null when the
        // key is absent, but returns an empty string when the key has no value, so "?udl" still
        // qualifies.
        if (data != null
                && (data.getQueryParameter("udl") != null || data.getQueryParameter("jalvato") != null)) {
            LinkTracker.track(data.toString());
            AppLinkHandler.getInstance().handle(data, this);
            this.finish();
        } else {
            if (data != null) {
                try {
                    // Decoding only makes the logged URI readable. If decoding fails, the raw
                    // string is logged instead.
                    AirBridgeLogger.error("Not JalvaTo link : " + URLDecoder.decode(data.toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    AirBridgeLogger.error("Not JalvaTo link : " + data.toString());
                }
            }
            this.finish();
        }
    }
}
