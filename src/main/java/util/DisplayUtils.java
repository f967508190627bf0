package util;

/**
 * App-wide values of the older push screens: the event notice and partnership of the push message
 * the user opened last, read by the page that push opens.
 */
public class DisplayUtils {

    public static String eventNoticeSeqNo = "";

    public static String partnership = "";
}
