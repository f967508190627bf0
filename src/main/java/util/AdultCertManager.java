package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's settings that the older screens keep on the device: the saved searches (as one
 * string) and the id of the adult verification under way; the device's pcid is the app's.
 */
public class AdultCertManager {

    private static final String PREF_NAME = "AdultCertManager";
    private static final String KEY_FAVORITE = "MyFavoriteList";
    private static final String KEY_AUTH_ID = "AdultAuthId";

    private static AdultCertManager instance;

    private final SharedPreferences pref;

    private AdultCertManager(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AdultCertManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdultCertManager(context);
        }
        return instance;
    }

    public String loadFavoriteString() {
        return pref.getString(KEY_FAVORITE, "");
    }

    public void saveFavoriteString(String favorites) {
        pref.edit().putString(KEY_FAVORITE, favorites).apply();
    }

    /** The id sent with an adult verification, kept until the verification page reports back. */
    public void setAuthId(String authId) {
        pref.edit().putString(KEY_AUTH_ID, authId).apply();
    }

    // The old item page's description loads from the web cache unless it is off
    /** Whether web pages may load from the cache (on unless turned off). */
    public boolean isCacheEnabled() {
        return pref.getBoolean("WebCacheEnabled", true);
    }

    /** The device's pcid, as the app keeps it (empty before the app has one). */
    public String getPcid() {
        return com.ebay.kr.auction.common.AppPreferences.INSTANCE.getPrefs().getString("PCID", "");
    }
    // legacy push (GCMIntentService)
    private static final String KEY_REGISTRATION_ID = "PushRegistrationId";
    private static final String KEY_PUSH_ENABLED = "PushEnabled";
    private static final String KEY_EVENT_ENABLED = "EventPushEnabled";

    /** The push registration id the device was last given ("" once unregistered). */
    public void setRegistrationId(String registrationId) {
        pref.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
    }

    /** Whether the member takes the general (order, Q&A, message) pushes; on until switched off. */
    public boolean isPushEnabled() {
        return pref.getBoolean(KEY_PUSH_ENABLED, true);
    }

    public void setPushEnabled(boolean enabled) {
        pref.edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply();
    }

    /** Whether the member takes the event (advertising) pushes; off until agreed to. */
    public boolean isEventEnabled() {
        return pref.getBoolean(KEY_EVENT_ENABLED, false);
    }

    public void setEventEnabled(boolean enabled) {
        pref.edit().putBoolean(KEY_EVENT_ENABLED, enabled).apply();
    }

    /** The app's auto-login setting, as the sign-in keeps it. */
    public void setAutoLoginEnabled(boolean enabled) {
        com.ebay.kr.auction.signin.LoginManager.INSTANCE.setAutoLogin(enabled);
    }

    /** The tracker's cguid of this device ("" before the tracker has one). */
    public String getCguId() {
        return com.ebay.kr.mage.core.tracker.Tracker.Companion.getInstance().getStringPref(com.ebay.kr.mage.core.tracker.Tracker.CGUID, "");
    }
    // The old category list's interest categories
    private static final String KEY_INTEREST_CATEGORIES = "InterestCategories";

    /** The member's interest categories as kept: "id,count,name" entries separated by ";", or "". */
    public String getInterestCategories() {
        return pref.getString(KEY_INTEREST_CATEGORIES, "");
    }
    // The old delivery tracking page (WebBrowserDeliveryActivity)
    /** Whether the member passed the adult verification, as the sign-in keeps it. */
    public boolean isAdultCertified() {
        return com.ebay.kr.auction.signin.LoginManager.INSTANCE.isAdultCertified();
    }
    // legacy settings (SettingsView): the member's certification and Facebook token
    /** Whether the member passed the identity (adult) verification. */
    public boolean isCertified() {
        return isAdultCertified();
    }

    /** Keeps the Facebook access token and its expiry (milliseconds, as text). */
    public void saveFacebookToken(String token, String expires) {
        pref.edit().putString("FACEBOOK_TOKEN", token).putString("FACEBOOK_TOKEN_EXPIRES", expires).apply();
    }

    public void clearFacebookToken() {
        pref.edit().remove("FACEBOOK_TOKEN").remove("FACEBOOK_TOKEN_EXPIRES").apply();
    }

    /** The push registration id kept, or empty. */
    public String getRegistrationId() {
        return pref.getString(KEY_REGISTRATION_ID, "");
    }
}
