// Stand-in for the attribution SDK's app-link handler (core.AppLinkHandler), which no registry
// serves. Attribution is not rebuilt: the link is not resolved or forwarded.
package core;

import android.app.Activity;
import android.net.Uri;

public final class AppLinkHandler {
    private static final AppLinkHandler INSTANCE = new AppLinkHandler();

    private AppLinkHandler() {
    }

    public static AppLinkHandler getInstance() {
        return INSTANCE;
    }

    public void handle(Uri uri, Activity activity) {
        AirBridgeLogger.warn("Attribution stand-in: link not resolved: " + uri);
    }
}
