// Stand-in for the ad view tracker (shared.lib.app.tracking.ViewTracker) that reports a banner's
// impression, viewable impression and click to an ad server, which is not rebuilt: it keeps the
// address sources it is given and sends nothing.
package shared.lib.app.tracking;

import android.view.View;

import java.util.function.Supplier;

public class ViewTracker {
    private final View view;
    private Supplier<String> impressionUrl;
    private Supplier<String> viewableUrl;
    private Supplier<String> clickUrl;

    public ViewTracker(View view) {
        this.view = view;
    }

    public void setImpressionUrl(Supplier<String> url) {
        impressionUrl = url;
    }

    public void setViewableUrl(Supplier<String> url) {
        viewableUrl = url;
    }

    public void setClickUrl(Supplier<String> url) {
        clickUrl = url;
    }

    public void start() {
    }
}
