package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide values of the older push screens: the event notice and partnership of the push message
 * the user opened last, read by the page that push opens.
 */
public class DisplayUtils {

    public static String eventNoticeSeqNo = "";

    public static String partnership = "";

    /** The given time as the saved searches show it, e.g. "2026-12-17 22:46:56". */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(new Date(millis));
    }
    // legacy push (GCMIntentService)
    /**
     * The device id the app keeps (the application's KEY_UUID); with create, one is made and kept
     * when none is stored yet.
     */
    public static String getDeviceId(android.content.Context context, boolean create) {
        android.content.SharedPreferences pref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String id = pref.getString("KEY_UUID", null);
        if (id == null && create) {
            id = java.util.UUID.randomUUID().toString();
            pref.edit().putString("KEY_UUID", id).apply();
        }
        return id == null ? "" : id;
    }

    /** The member's push setting of this index (0: general pushes, 1: event pushes) as "Y" or "N". */
    public static String getFlag(int index) {
        AdultCertManager settings = AdultCertManager.getInstance(com.ebay.kr.auction.AuctionApplication.getInstance());
        boolean on = index == 0 ? settings.isPushEnabled() : settings.isEventEnabled();
        return on ? "Y" : "N";
    }

    /** The same settings under the option name the registration call passes second. */
    public static String getOptionFlag(int index) {
        return getFlag(index);
    }

    /** Drops the device's push token and fetches and keeps a new one, as the app's start does. */
    public static void refreshToken(android.content.Context context) {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(
                task -> com.ebay.kr.auction.fcm.FcmInitializer.INSTANCE.initFcm(com.ebay.kr.auction.AuctionApplication.getInstance()));
    }

    /** The signed-in member's session (the sign-in's cookies), "" when signed out. */
    public static String getSessionToken(android.content.Context context) {
        return com.ebay.kr.auction.signin.LoginManager.INSTANCE.getLoginCookies();
    }

    /** A plain notification (small icon, optional large icon, title, text, tap intent). */
    public static android.app.Notification buildLegacyNotification(android.content.Context context, android.graphics.Bitmap largeIcon,
            String title, String msg, android.app.PendingIntent pending) {
        return new androidx.core.app.NotificationCompat.Builder(context, "com.ebay.kr.auction")
                .setSmallIcon(com.ebay.kr.auction.R.drawable.push_notification_icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(msg)
                .setContentIntent(pending)
                .build();
    }
}
