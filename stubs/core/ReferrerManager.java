// Stand-in for the attribution SDK's referrer store (core.ReferrerManager), which no registry
// serves. Attribution is not rebuilt: the referrer is not sent anywhere.
package core;

public final class ReferrerManager {
    public static final ReferrerManager instance = new ReferrerManager();

    private ReferrerManager() {
    }

    public void setReferrer(String referrer) {
    }
}
