package shared;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Sizes and the home popup's "do not show until" date of the older home views. The sizes are the
 * app's common.DisplayUtils.
 */
public final class DisplayUtils {

    private static final String PREF_NAME = "home_front_popup";
    private static final String KEY_EXPIRE_DATE = "HOME_POPUP_EXPIRE_DATE";

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return common.DisplayUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return common.DisplayUtils.getScreenWidth(context);
    }

    public static int getRatioHeight(int width, int ratioWidth, int ratioHeight) {
        return common.DisplayUtils.getRatioHeight(width, ratioWidth, ratioHeight);
    }

    /**
     * The date the given number of days from today, as yyyyMMdd: 1 is tomorrow.
     */
    public static String getExpireDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(calendar.getTime());
    }

    /**
     * Stores the date until which the home popup stays hidden.
     */
    public static void setHomePopupExpireDate(Context context, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(KEY_EXPIRE_DATE, value).apply();
    }
}
