package shared;

import common.TrackingManager;

/**
 * The page views of the old screens that track by screen rather than by path: each screen stands
 * for its page path.
 */
public final class PageTracker {

    public enum Screen {
        feedbackWrite("/page/premiumfeedback/write"),
        // legacy settings (SettingsView)
        setting("/page/setting");

        final String path;

        Screen(String path) {
            this.path = path;
        }
    }

    private PageTracker() {
    }

    public static void track(Screen screen) {
        TrackingManager.getInstance().trackPage(screen.path);
    }
}
