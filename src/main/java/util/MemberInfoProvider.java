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

    // oldweb (PushMessageWebView): the member's push messages; paths chosen here
    /** Whether the member's calls can be made (signed in, cookies valid). */
    public static boolean isReady() {
        return isTicketValid();
    }

    /** A page of the member's push messages of a category, or null when the call fails. */
    public java.util.ArrayList<com.ebay.kr.auction.data.PushServiceMessageT> getPushMessages(String category, int pageSize, int page) {
        com.ebay.kr.auction.data.PushServiceMessageT[] list = postForm("Push/GetPushMessageList",
                com.ebay.kr.auction.data.PushServiceMessageT[].class, "category", category,
                "pageSize", Integer.toString(pageSize), "page", Integer.toString(page));
        return list == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(list));
    }

    /** Marks the messages of these sequence numbers ("1, 2") as read. */
    public CommonReturnValueT readPushMessages(String seqNos) {
        return postForm("Push/SetPushMessageRead", CommonReturnValueT.class, "seqNo", seqNos);
    }

    /** Deletes the messages of these sequence numbers from the member's list. */
    public CommonReturnValueT deletePushMessages(String seqNos) {
        return postForm("Push/DeletePushMessage", CommonReturnValueT.class, "seqNo", seqNos);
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

    /** Whether the member's info may be asked for now: signed in and online. */
    public static boolean canRequest() {
        return isTicketValid() && isNetworkAvailable();
    }

    /** The number of items in the member's cart, or "" when the member's info can't be had. */
    public String getCartItemCount() {
        GetMyAuctionInfoByMemberIDResponseT info = getMyAuctionInfo();
        return info == null ? "" : String.valueOf(info.CountCartItem);
    }

    /** Signs the member out through the app's own log-out; the old call's arguments are not needed there. */
    public CommonReturnValueT logout(String appName, String autoLogin, String secure, String logoutKey) {
        SignInManager2.INSTANCE.requestLogout(true);
        CommonReturnValueT result = new CommonReturnValueT();
        result.Result = !com.ebay.kr.auction.signin.LoginManager.INSTANCE.isLoggedIn();
        return result;
    }

    // A row type may hold its shown picture (ItemListT.bmImage), which no reply
    // carries and which Gson can't take apart; such fields are left out of the reading.
    private static final Gson ROW_GSON = new com.google.gson.GsonBuilder().setExclusionStrategies(new com.google.gson.ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
            return f.getDeclaredClass() == android.graphics.Bitmap.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    private <T> T getJson(String path, java.lang.reflect.Type type) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(UrlDefined.getApiUrl(path)).openConnection();
            try {
                conn.setRequestProperty("Cookie", com.ebay.kr.auction.signin.LoginManager.INSTANCE.getLoginCookies());
                if (conn.getResponseCode() / 100 != 2) {
                    return null;
                }
                try (Reader in = new InputStreamReader(conn.getInputStream(), "utf-8")) {
                    return ROW_GSON.fromJson(in, type);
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
    // legacy push (GCMIntentService): the push calls. The code names only SetPushServiceMobileInfo;
    // the other paths were chosen here, on the member API host.
    private String sessionKey = "";

    /** The session the push calls are made with (the sign-in's cookies). */
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey == null ? "" : sessionKey;
    }

    /** The event push's details (read sequence, unread count, event link), or null when the call fails. */
    public com.ebay.kr.auction.data.PushInfoResponseT getPushInfo(String eventNo) {
        return postForm("Push/GetPushInfo", com.ebay.kr.auction.data.PushInfoResponseT.class, "eventNo", eventNo);
    }

    /** Registers this device's push token, model and push flags with the member's account. */
    public CommonReturnValueT registerMobile(String osType, String registrationId, String deviceId, String deviceModel,
            String pushFlagA, String pushFlagB) {
        return postForm("Push/SetPushServiceMobileInfo", CommonReturnValueT.class, "osType", osType,
                "registrationId", registrationId, "deviceId", deviceId, "deviceModel", deviceModel,
                "pushFlag", pushFlagA, "eventPushFlag", pushFlagB);
    }

    /** Whether the account takes general and event pushes, as the server has it; null when the call fails. */
    public com.ebay.kr.auction.data.PushReceiveResultT getPushReceiveResult() {
        return postForm("Push/GetPushReceiveResult", com.ebay.kr.auction.data.PushReceiveResultT.class);
    }

    /** Sends the push and event settings ("true"/"false") for this token. */
    public CommonReturnValueT setPushSettings(String appName, String pushEnabled, String eventEnabled, String registrationId) {
        return postForm("Push/SetPushSetting", CommonReturnValueT.class, "appName", appName,
                "isReceived", pushEnabled, "isEventReceived", eventEnabled, "registrationId", registrationId);
    }

    private <T> T postForm(String path, Class<T> type, String... pairs) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "utf-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(UrlDefined.imapiSsl(path)).openConnection();
            try {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                conn.setRequestProperty("Cookie", sessionKey.isEmpty()
                        ? com.ebay.kr.auction.signin.LoginManager.INSTANCE.getLoginCookies() : sessionKey);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.toString().getBytes("utf-8"));
                }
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

    // The old question form (ItemQAListWriteActivity): the question is posted to the
    // item Q&A write path the code names (ItemQnA/SetItemQnA); the field names were chosen here.
    /** Registers a member's question on an item; -1 when the call fails or the server refuses it. */
    public int submitQuestion(String memberId, String itemNo, String title, String contents, String questionType) {
        CommonReturnValueT result = postForm("ItemQnA/SetItemQnA", CommonReturnValueT.class, "memberId", memberId,
                "itemNo", itemNo, "title", title, "contents", contents, "questionType", questionType);
        return result == null || !result.Result ? -1 : 0;
    }

    // The premium-feedback list. The code names no path for it; this one was
    // chosen here, on the API host.
    /** Whether a member is signed in. */
    public static boolean isLoggedIn() {
        return com.ebay.kr.auction.signin.LoginManager.INSTANCE.isLoggedIn();
    }

    /**
     * One page of the member's orders whose feedback is still to be written (the order number or
     * "-1" for all), or null when the call fails.
     */
    public java.util.ArrayList<com.ebay.kr.auction.data.FeedbackSecondRemainListT> getFeedbackRemainList(int page, int pageSize, String orderNo) {
        com.ebay.kr.auction.data.FeedbackSecondRemainListT[] list = getJson("/api/Feedback/GetFeedbackRemainList?page=" + page
                + "&pageSize=" + pageSize + "&orderNo=" + orderNo, com.ebay.kr.auction.data.FeedbackSecondRemainListT[].class);
        return list == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(list));
    }
    // The old category list
    /** Whether the device has a connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) com.ebay.kr.auction.AuctionApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
    // The old favourites screen (search/MyFavoriteActivity); the code names
    // no path for these calls, the paths were chosen here
    /** The member's favourite groups, or null when the call fails. */
    public java.util.ArrayList<com.ebay.kr.auction.data.FavoriteGroupListT> getFavoriteGroups() {
        com.ebay.kr.auction.data.FavoriteGroupListT[] list = getJson("/api/Favorite/GetFavoriteGroupList",
                com.ebay.kr.auction.data.FavoriteGroupListT[].class);
        return list == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(list));
    }

    /** The items of a favourite group (0 for all groups), or null when the call fails. */
    public java.util.ArrayList<com.ebay.kr.auction.data.MyShoppingItemListT> getFavoriteItems(int groupNo) {
        com.ebay.kr.auction.data.MyShoppingItemListT[] list = getJson("/api/Favorite/GetFavoriteItemList?groupNo=" + groupNo,
                com.ebay.kr.auction.data.MyShoppingItemListT[].class);
        return list == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(list));
    }

    // legacy my page (common/AuctionMyAuctionActivity): the purchases in progress and the
    // smile club box. The code names no path for these calls, the paths were chosen here
    /** The member's purchases: the page and count, period (e.g. "1M"), keyword and status; null when the call fails. */
    public java.util.ArrayList<com.ebay.kr.auction.data.MyShoppingItemListT> getMyItemList(String memberId, int pageNo, int pageSize,
            String period, String keyword, String status) {
        com.ebay.kr.auction.data.MyShoppingItemListT[] list = getJson("/api/MyAuction/GetBuyItemList?memberId=" + encode(memberId)
                + "&pageNo=" + pageNo + "&pageSize=" + pageSize + "&period=" + encode(period) + "&keyword=" + encode(keyword)
                + "&status=" + encode(status), com.ebay.kr.auction.data.MyShoppingItemListT[].class);
        return list == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(list));
    }

    /** The member's smile club state, buttons and links; null when the call fails. */
    public com.ebay.kr.data.entity.APIResponseT<com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM> getSmileClubMemberInfo() {
        return getJson("/api/SmileService/GetSmileClubMemberInfoExt", new com.google.gson.reflect.TypeToken<
                com.ebay.kr.data.entity.APIResponseT<com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM>>() { }.getType());
    }

    /** Takes an item out of a favourite group; null when the call fails. */
    public CommonReturnValueT removeFavoriteItem(int groupNo, String shoppingId) {
        return postForm("Favorite/RemoveFavoriteItem", CommonReturnValueT.class, "groupNo", Integer.toString(groupNo),
                "shoppingId", shoppingId);
    }

    // The item map's shops (item/ItemMapActivity). The code names no path for
    // these calls, the paths were chosen here
    /** The shops that carry the item, near the address when one is given; null when the call fails. */
    public static java.util.ArrayList<com.ebay.kr.auction.data.GetShopItemT> fetchShops(String itemId, String address) {
        com.ebay.kr.auction.data.GetShopItemT[] list = getInstance(com.ebay.kr.auction.AuctionApplication.getInstance())
                .getJson("/api/ItemShop/GetItemShopList?itemId=" + encode(itemId) + "&address=" + encode(address),
                        com.ebay.kr.auction.data.GetShopItemT[].class);
        return list == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(list));
    }

    /** The item's shops within distance metres of the point, nearest first; null when the call fails. */
    public static java.util.ArrayList<com.ebay.kr.auction.data.GetShopItemT> fetchNearbyShops(String itemId, double latitude,
            double longitude, int distance) {
        com.ebay.kr.auction.data.GetShopItemT[] list = getInstance(com.ebay.kr.auction.AuctionApplication.getInstance())
                .getJson("/api/ItemShop/GetNearbyShopList?itemId=" + encode(itemId) + "&latitude=" + latitude
                        + "&longitude=" + longitude + "&distance=" + distance, com.ebay.kr.auction.data.GetShopItemT[].class);
        return list == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(list));
    }

    private static String encode(String value) {
        return value == null ? "" : android.net.Uri.encode(value);
    }

    // The old best-100 list (search/Best100Activity); the code names no
    // path for these calls, the paths were chosen here
    /**
     * The best-selling items of a category ("00000000" for all), from start, at most count; null
     * when the call fails.
     */
    public java.util.ArrayList<com.ebay.kr.auction.data.ItemListT> requestItemList(String categoryId, int orderType, String itemType,
            int start, int count) {
        com.ebay.kr.auction.data.ItemListT[] list = getJson("/api/Best/GetBest100ItemList?categoryId=" + categoryId
                + "&orderType=" + orderType + "&itemType=" + itemType + "&start=" + start + "&count=" + count,
                com.ebay.kr.auction.data.ItemListT[].class);
        return list == null ? null : new java.util.ArrayList<>(java.util.Arrays.asList(list));
    }

    /**
     * Adds an item to a favourite group (0 for the default one); the message to show the member,
     * or null when the call fails.
     */
    public String requestItemDetail(int groupNo, String itemNo) {
        CommonReturnValueT result = postForm("Favorite/AddFavoriteItem", CommonReturnValueT.class, "groupNo",
                Integer.toString(groupNo), "itemNo", itemNo);
        if (result == null) {
            return null;
        }
        return result.Result ? "관심상품에 추가되었습니다." : result.FalseMessage;
    }

    // The old v1 search result list (search/SearchResultActivity); the
    // code names no path for it, the path was chosen here
    /**
     * One page (from 0) of the items that match a search's conditions, with the categories they
     * fall in; null when the call fails.
     */
    public com.ebay.kr.auction.data.GetSearchResultsResponseT searchItems(com.ebay.kr.auction.data.SearchFilterT request,
            int page, int pageSize) {
        return getJson("/api/Search/GetSearchResults?keyword=" + encode(request.keyword) + "&excludeKeyword="
                + encode(request.excludeKeyword) + "&category=" + encode(request.cate) + "&sellerId=" + encode(request.sellerid)
                + "&minPrice=" + request.minprice + "&maxPrice=" + request.maxprice + "&status=" + request.status
                + "&option=" + request.searchOption + "&sort=" + request.sort + "&page=" + page + "&pageSize=" + pageSize,
                com.ebay.kr.auction.data.GetSearchResultsResponseT.class);
    }

    // legacy lock screen: the cookie the point calls go with; a signed-out device's is
    // its device id (LockScreenReceiver)
    private String deviceCookie = "";

    /** Told when a cookie asked for is there (or is not). */
    public interface CookieListener {
        void onCookieReady();

        void onCookieError();
    }

    /** The signed-in member's cookies, else the device's cookie; empty when neither. */
    public String getCookie() {
        String cookies = getCookies();
        return cookies != null ? cookies : deviceCookie;
    }

    public void setCookie(String cookie) {
        deviceCookie = cookie == null ? "" : cookie;
    }

    /** Tells the listener, after delayMs on the main thread, whether a cookie is there by then. */
    public void requestCookie(final CookieListener listener, long delayMs) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getCookie().isEmpty()) {
                    listener.onCookieError();
                } else {
                    listener.onCookieReady();
                }
            }
        }, delayMs);
    }

    // legacy settings (SettingsView): the member's marketing e-mail and SMS consent. The
    // code names no path; these were chosen here.
    /** The member's e-mail and SMS consent ("Y"/"N"), or null when the call fails. */
    public com.ebay.kr.auction.data.GetMemberSmsEmailYnT getMemberSmsEmailYn() {
        return postForm("Member/GetMemberSmsEmailYn", com.ebay.kr.auction.data.GetMemberSmsEmailYnT.class);
    }

    public com.ebay.kr.auction.data.SetMemberSmsEmailYnResultT setMemberSmsEmailYn(String emailYn, String smsYn) {
        return postForm("Member/SetMemberSmsEmailYn", com.ebay.kr.auction.data.SetMemberSmsEmailYnResultT.class,
                "emailYn", emailYn, "smsYn", smsYn);
    }

    // The old item page's feedback and return / exchange tabs
    // (ui/views/fragment/item); the code names no path for these calls, the paths were chosen here
    /** The item's detailed (or one-line) feedback with its counts and satisfaction; null when the call fails. */
    public com.ebay.kr.data.entity.item.itemfeedbackinfo.FeedbackListT getItemFeedbackList(String itemNo, boolean detail) {
        return getJson("/api/ItemV2/GetItemFeedbackList?itemNo=" + encode(itemNo) + "&feedbackType=" + (detail ? "detail" : "oneline"),
                com.ebay.kr.data.entity.item.itemfeedbackinfo.FeedbackListT.class);
    }

    /** The item's seller, shop and return / exchange information; null when the call fails. */
    public com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeT getItemReturnExchangeInfo(String itemNo) {
        return getJson("/api/ItemV2/GetItemReturnExchangeInfo?itemNo=" + encode(itemNo),
                com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeT.class);
    }

    /**
     * Saves the shop of the item among the member's favourite shops (or takes it off); whether it is
     * saved now, null when the call fails.
     */
    public Boolean setFavoriteShop(String itemNo, boolean save) {
        CommonReturnValueT result = postForm("Favorite/SetFavoriteShop", CommonReturnValueT.class, "itemNo", itemNo,
                "save", Boolean.toString(save));
        return result == null || !result.Result ? null : save;
    }
}
