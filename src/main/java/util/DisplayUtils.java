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
    // oldweb (PushMessageWebView): the push code the event notice was opened under
    public static String pushCode = "";

    /** The address with one more query parameter ("key=value"). */
    public static String appendParameter(String url, String parameter) {
        return url + (url.indexOf('?') < 0 ? "?" : "&") + parameter;
    }

    public static String partnership = "";

    /** The push channel of the push message the user opened last (old item page's order cookies). */
    public static String pushChannelCode = "";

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
    // The old category list's category file
    /** The name a downloaded file is kept under: the last part of its address, without a query. */
    public static String getLocalFileName(String fileName) {
        String name = fileName == null ? "" : fileName;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /** Downloads the address into the file at this path; false when the server does not answer 2xx. */
    public static boolean downloadFile(String url, String path) throws java.io.IOException {
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            if (conn.getResponseCode() / 100 != 2) {
                return false;
            }
            try (java.io.InputStream in = conn.getInputStream();
                 java.io.OutputStream out = new java.io.FileOutputStream(path)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } finally {
            conn.disconnect();
        }
    }
    // The old delivery tracking page (WebBrowserDeliveryActivity)
    private static final String KEY_LAST_URL = "LastVisitedUrl";

    /** The app's version name, digits and dots only (e.g. "8.7.80"). */
    public static String getAppVersion(android.content.Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name.replaceAll("[^0-9.]", "");
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Keeps the address the web page last went to. */
    public static void recordUrl(android.content.Context context, String url) {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .edit().putString(KEY_LAST_URL, url).apply();
    }

    /** The A-View device build (its own partnership code), told by the device model. */
    public static boolean isAView() {
        return "ASN-0716B".equals(android.os.Build.MODEL);
    }
    // legacy lock screen: the lock-screen setting, the service's persistent flag and
    // whether a service runs, as the lock screen's service and receivers read them
    private static android.content.SharedPreferences lockPrefs(android.content.Context context) {
        return context.getApplicationContext().getSharedPreferences("lock_screen", android.content.Context.MODE_PRIVATE);
    }

    /** Whether the member turned the lock screen on. */
    public static boolean isLockScreenEnabled(android.content.Context context) {
        return lockPrefs(context).getBoolean("LOCK_SCREEN_ENABLED", false);
    }

    public static void setLockScreenEnabled(android.content.Context context, boolean enabled) {
        lockPrefs(context).edit().putBoolean("LOCK_SCREEN_ENABLED", enabled).apply();
    }

    /** Whether the lock-screen service is to keep running (restarted by its alarm when killed). */
    public static boolean isServiceEnabled(android.content.Context context) {
        return lockPrefs(context).getBoolean("LOCK_SCREEN_SERVICE_ENABLED", false);
    }

    public static void setServiceEnabled(android.content.Context context, boolean enabled) {
        lockPrefs(context).edit().putBoolean("LOCK_SCREEN_SERVICE_ENABLED", enabled).apply();
    }

    /** Whether a service of this class name runs in this app. */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(android.content.Context context, String className) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        for (android.app.ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // legacy settings (SettingsView)
    /** The auto-login ticket kept (EncrypedTicketPreperence), or empty when auto login is off. */
    public static String getEncryptedTicket(android.content.Context context) {
        return context.getSharedPreferences("EncrypedTicketPreperence", android.content.Context.MODE_PRIVATE).getString("encryptedTicket", "");
    }

    /** Signs the member out (the sign-in's logout) and goes to the main screen. */
    public static void logout(android.content.Context context) {
        com.ebay.kr.auction.signin.SignInManager.requestLogout(context);
    }

    /** Whether the member must pass the identity verification first (not yet verified). */
    public static boolean needsCertification(android.content.Context context, boolean force) {
        return force || !AdultCertManager.getInstance(context).isCertified();
    }

    /** Opens the identity verification page; its result comes back under this request code. */
    public static void startCertActivity(android.content.Context context, int requestCode) {
        ((android.app.Activity) context).startActivityForResult(
                new android.content.Intent(context, com.ebay.kr.auction.common.VerifyIdentityActivity.class), requestCode);
    }
}
