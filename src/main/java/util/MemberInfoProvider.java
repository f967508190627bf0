package util;

import android.content.Context;

import com.ebay.kr.auction.constant.UrlDefined;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The member calls of the older push screens, made on the calling (background) thread with the
 * signed-in member's cookies.
 */
public class MemberInfoProvider {

    private static MemberInfoProvider instance;

    private final Context context;

    private MemberInfoProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MemberInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new MemberInfoProvider(context);
        }
        return instance;
    }

    /**
     * Marks the push message of this sequence number as read; true when the server took it.
     */
    public boolean markRead(String seqNo) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(UrlDefined.imapiSsl("Push/SetPushMessageRead")).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            conn.setRequestProperty("Cookie", com.ebay.kr.auction.signin.LoginManager.INSTANCE.getLoginCookies());
            try (OutputStream out = conn.getOutputStream()) {
                out.write(("seqNo=" + URLEncoder.encode(seqNo, "utf-8")).getBytes("utf-8"));
            }
            return conn.getResponseCode() / 100 == 2;
        } finally {
            conn.disconnect();
        }
    }
}
