package util;

import android.content.Context;

import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.CommonReturnValueT;
import com.ebay.kr.auction.data.GetMyAuctionInfoByMemberIDResponseT;
import com.ebay.kr.auction.signin.SignInManager2;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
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

    /** True while the member's sign-in cookies are there and not expired. */
    public static boolean isTicketValid() {
        com.ebay.kr.auction.signin.LoginManager login = com.ebay.kr.auction.signin.LoginManager.INSTANCE;
        return login.isLoggedIn() && !login.isCookieExpired();
    }

    /** The member's My Auction summary (name, grade, counts), or null when the call fails. */
    public GetMyAuctionInfoByMemberIDResponseT getMyAuctionInfo() {
        return getJson("/api/Member/GetMyAuctionInfoByMemberID", GetMyAuctionInfoByMemberIDResponseT.class);
    }

    /**
     * The number the menu shows on My Auction: the orders in progress (paid, being shipped,
     * shipped), or "" when the member's info can't be had.
     */
    public String getMyAuctionCount() {
        GetMyAuctionInfoByMemberIDResponseT info = getMyAuctionInfo();
        if (info == null) {
            return "";
        }
        return String.valueOf(info.CountBuyInProgressAfterPayment + info.CountBuyInProgressBeforeShipment
                + info.CountBuyInProgressAfterShipment);
    }

    /** Signs the member out through the app's own log-out; the old call's arguments are not needed there. */
    public CommonReturnValueT logout(String appName, String autoLogin, String secure, String logoutKey) {
        SignInManager2.INSTANCE.requestLogout(true);
        CommonReturnValueT result = new CommonReturnValueT();
        result.Result = !com.ebay.kr.auction.signin.LoginManager.INSTANCE.isLoggedIn();
        return result;
    }

    private <T> T getJson(String path, Class<T> type) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(UrlDefined.getApiUrl(path)).openConnection();
            try {
                conn.setRequestProperty("Cookie", com.ebay.kr.auction.signin.LoginManager.INSTANCE.getLoginCookies());
                if (conn.getResponseCode() / 100 != 2) {
                    return null;
                }
                try (Reader in = new InputStreamReader(conn.getInputStream(), "utf-8")) {
                    return new Gson().fromJson(in, type);
                }
            } finally {
                conn.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The signed-in member's cookies ("name=value; ..."), or null when signed out. */
    public String getCookies() {
        String cookies = com.ebay.kr.auction.signin.LoginManager.INSTANCE.getLoginCookies();
        return cookies.isEmpty() ? null : cookies;
    }
}
