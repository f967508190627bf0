// Stand-in for the attribution SDK's link tracker (core.LinkTracker), which no registry serves.
// Attribution is not rebuilt: nothing is sent.
package core;

public final class LinkTracker {
    private LinkTracker() {
    }

    public static void track(String link) {
    }
}
