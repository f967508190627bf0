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
}
