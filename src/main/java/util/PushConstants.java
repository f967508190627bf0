package util;

/**
 * The old push service's constants: the sender id it registers under (the app's Firebase sender
 * id, res/values/strings_firebase.xml), the broadcast action it reports its events on, and the
 * registration id it was last given.
 */
public class PushConstants {

    public static final String SENDER_ID = "000000000000";

    public static final String ACTION = "com.ebay.kr.auction.PUSH_EVENT";

    public static String registrationId = "";
}
