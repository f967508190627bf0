package common;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import android.graphics.BitmapFactory;

import com.ebay.kr.auction.data.ImageUploadInfoT;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import java.text.DecimalFormat;

/**
 * Screen sizes, dp conversion and the heights that keep a design ratio at a given width.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(@NonNull Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPixel(@NonNull Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height for the given width that keeps ratioWidth:ratioHeight, e.g. 978 at 326:148 gives 444.
     */
    public static int getRatioHeight(int width, int ratioWidth, int ratioHeight) {
        return (int) ((long) width * ratioHeight / ratioWidth);
    }

    public static int getRatioHeight(@NonNull Context context, int width, int ratioWidth, int ratioHeight) {
        return getRatioHeight(width, ratioWidth, ratioHeight);
    }

    public static int calculateHeight(@NonNull Context context, int width, int baseWidth, int baseHeight) {
        return getRatioHeight(width, baseWidth, baseHeight);
    }

    public static int scaleToRatio(@NonNull Context context, int width, int baseWidth, int baseHeight) {
        return getRatioHeight(width, baseWidth, baseHeight);
    }

    public static int scaleHeight(@NonNull Context context, int width, int baseWidth, int baseHeight) {
        return getRatioHeight(width, baseWidth, baseHeight);
    }

    /**
     * Height of a bitmap shown at viewWidth; a view not laid out yet (width 0) gives 0.
     */
    public static int getScaledHeight(int viewWidth, int bitmapWidth, int bitmapHeight) {
        return getRatioHeight(viewWidth, bitmapWidth, bitmapHeight);
    }

    /**
     * The text broken into lines no wider than width as drawn with paint, the lines joined by "\n";
     * its own line breaks are kept. Null gives "".
     */
    public static String wrapText(android.graphics.Paint paint, String text, int width) {
        if (text == null) {
            return "";
        }
        StringBuilder wrapped = new StringBuilder();
        String[] paragraphs = text.split("\n", -1);
        for (int p = 0; p < paragraphs.length; p++) {
            if (p > 0) {
                wrapped.append('\n');
            }
            String rest = paragraphs[p];
            while (width > 0 && rest.length() > 0) {
                int count = Math.max(1, paint.breakText(rest, true, width, null));
                wrapped.append(rest, 0, count);
                rest = rest.substring(count);
                if (rest.length() > 0) {
                    wrapped.append('\n');
                }
            }
            if (width <= 0) {
                wrapped.append(rest);
            }
        }
        return wrapped.toString();
    }

    /**
     * How many pages on each side of the shown one a pager keeps: all four tabs of the old item
     * page, one on a low-memory device.
     */
    public static int getOffscreenPageLimit(@NonNull Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice() ? 1 : 3;
    }

    /** A count with thousands separators: 12345 gives "12,345". */
    public static String formatCount(int count) {
        return new DecimalFormat("#,###").format(count);
    }

    public static String formatNumber(int number) {
        return formatCount(number);
    }

    /** True when the package of that name is installed on the device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True on screens at least 600dp wide at their smallest side. */
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The date the given number of days from today, as yyyyMMdd: 1 is tomorrow. */
    public static String getExpireDate(int days) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.DAY_OF_MONTH, days);
        return new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA).format(calendar.getTime());
    }

    /** Stores the date until which the home popup stays hidden. */
    public static void setHomePopupExpireDate(Context context, String value) {
        context.getSharedPreferences("home_front_popup", Context.MODE_PRIVATE).edit().putString("HOME_POPUP_EXPIRE_DATE", value).apply();
    }

    /** Whether the home popup of the LG U+ carrier is meant for this device: its SIM is that carrier's (450 06). */
    public static boolean isPopupTarget(Context context) {
        android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && "45006".equals(telephony.getSimOperator());
    }

    /** Whether the home popup waits on the network: it does until it is closed for a while. */
    public static boolean isConnectivityWatchNeeded(Context context) {
        return !isPopupDismissed(context);
    }

    /** Whether the home popup was closed and its hiding date (see setHomePopupExpireDate) is not yet reached. */
    public static boolean isPopupDismissed(Context context) {
        String expireDate = context.getSharedPreferences("home_front_popup", Context.MODE_PRIVATE).getString("HOME_POPUP_EXPIRE_DATE", "");
        return expireDate.compareTo(getExpireDate(0)) > 0;
    }

    /** Whether the home popup may show now: the device is on the carrier's mobile data, not Wi-Fi. */
    public static boolean isPopupEnabled(Context context) {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        return network != null && network.isConnected() && network.getType() == android.net.ConnectivityManager.TYPE_MOBILE;
    }

    /** After a log-out from the old menu: the web pages' member cookies go too. */
    public static void resetAfterLogout(Context context) {
        android.webkit.CookieManager.getInstance().removeAllCookies(null);
    }

    /** The value after key (e.g. "title=") in url, up to the next '&'; "" when url has no such key. */
    /** The device's first non-loopback address (IPv4 only when asked), or "" when it has none. */
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (java.net.NetworkInterface nif : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                for (java.net.InetAddress address : java.util.Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (!useIPv4 || address instanceof java.net.Inet4Address)) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interface to read: no address
        }
        return "";
    }

    public static String getParameter(String url, String key) {
        int start = url.indexOf(key);
        if (start < 0) {
            return "";
        }
        start += key.length();
        int end = url.indexOf('&', start);
        return end < 0 ? url.substring(start) : url.substring(start, end);
    }

    /** Writes the app's own cookies (device, tracking, app flags) into the web pages' store before a page loads. */
    public static void syncCookies(Context context, String url) {
        com.ebay.kr.auction.IacCookieManager.INSTANCE.writePdsCookies();
    }

    // The old upload screens' layout, picture sampling and upload helpers

    /** The layout the old screens set; the tree holds one layout per screen. */
    public static int resolveLayout(Context context, int layoutId) {
        return layoutId;
    }

    /** The power-of-two sample size that keeps the picture's longer side at least 700 px. */
    public static int getSampleSizeForFile(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        return sampleSize(opts);
    }

    public static int getSampleSizeForStream(InputStream stream) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, opts);
        return sampleSize(opts);
    }

    private static int sampleSize(BitmapFactory.Options opts) {
        int longer = Math.max(opts.outWidth, opts.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= 700) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Posts the file as a multipart form field and reads the answer's UploadedImagePath and FileSize;
     * no answer gives the "no upload yet" value.
     */
    public static ImageUploadInfoT uploadImage(String url, String fieldName, String filePath) {
        String boundary = "----" + System.currentTimeMillis();
        File file = new File(filePath.startsWith("file://") ? filePath.substring(7) : filePath);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = conn.getOutputStream(); FileInputStream in = new FileInputStream(file)) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fieldName
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
            }
            try (InputStreamReader reader = new InputStreamReader(conn.getInputStream(), "UTF-8")) {
                ImageUploadInfoT result = new Gson().fromJson(reader, ImageUploadInfoT.class);
                return result != null ? result : new ImageUploadInfoT();
            }
        } catch (Exception e) {
            return new ImageUploadInfoT();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
    // The old shortcut settings screen
    /**
     * The launcher icon of a home-screen shortcut by its code (the main screen's tabs the router
     * opens for codes 1, 7 and 8), or -1 for a code without one.
     */
    public static int getShortcutIconResId(int shortcutCode) {
        switch (shortcutCode) {
            case 1:
            case 7:
            case 8:
                return com.ebay.kr.auction.R.drawable.icon;
            default:
                return -1;
        }
    }

    // The old drawer screens call init on create; every size here is read from the
    // context given at each call, so there is nothing to keep.
    public static void init(Context context) {
    }

    /** A link whose '%' signs are not all escapes: each stray '%' becomes "%25" so it decodes. */
    public static String fixUrl(String url) {
        return url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
    }

    // legacy my page (com.ebay.kr.auction.common.AuctionMyAuctionActivity)
    /** A screen's bus request id, in [0, bound). */
    public static int generateRequestId(int bound) {
        return new java.util.Random().nextInt(bound);
    }

    /** Whether the app shows coupons, points and cash instead of the smile club box (a saved flag, off unless set). */
    public static boolean isCouponMode(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean("COUPON_MODE", false);
    }

    /** The icon of a buyer grade: 0 FRIEND, 1 to 5 VIP, 6 VVIP; 0 (no icon) for any other grade. */
    public static int getGradeIcon(int buyGradeType) {
        if (buyGradeType == 0) {
            return com.ebay.kr.auction.R.drawable.my_grade_friend;
        } else if (buyGradeType >= 1 && buyGradeType <= 5) {
            return com.ebay.kr.auction.R.drawable.my_grade_vip;
        } else if (buyGradeType == 6) {
            return com.ebay.kr.auction.R.drawable.my_grade_vvip;
        }
        return 0;
    }

    /** An image address as the loader takes it: a scheme-relative "//host/a.jpg" gets "http:"; null gives "". */
    public static String getImageUrl(String url) {
        if (url == null) {
            return "";
        }
        return url.startsWith("//") ? "http:" + url : url;
    }

    /** Whether a server message has text to show. */
    public static boolean hasMessage(String message) {
        return message != null && message.trim().length() > 0;
    }

    /** The title with its first highlight in the given colour ("#rrggbb"), bold, underlined or italic as asked. */
    public static CharSequence buildHighlightText(Context context, String title, String highlight, String colorCode,
            boolean bold, boolean underline, boolean italic) {
        if (title == null) {
            return "";
        }
        android.text.SpannableString text = new android.text.SpannableString(title);
        int start = highlight == null || highlight.isEmpty() ? -1 : title.indexOf(highlight);
        if (start < 0) {
            return text;
        }
        int end = start + highlight.length();
        try {
            text.setSpan(new android.text.style.ForegroundColorSpan(android.graphics.Color.parseColor(colorCode)), start, end, 0);
        } catch (RuntimeException e) {
            // no colour or an unreadable one: the highlight keeps the text colour
        }
        if (bold || italic) {
            int style = bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.ITALIC;
            text.setSpan(new android.text.style.StyleSpan(style), start, end, 0);
        }
        if (underline) {
            text.setSpan(new android.text.style.UnderlineSpan(), start, end, 0);
        }
        return text;
    }

    /** The text cut at its end with an ellipsis so that it fits width pixels in the paint. */
    public static CharSequence ellipsize(android.text.TextPaint paint, String text, int width) {
        return android.text.TextUtils.ellipsize(text, paint, width, android.text.TextUtils.TruncateAt.END);
    }
}
