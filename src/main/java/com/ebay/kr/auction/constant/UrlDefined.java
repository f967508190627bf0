package com.ebay.kr.auction.constant;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ebay.kr.mage.api.ApiBuilder;

/**
 * @deprecated This class is deprecated and will be removed in the future. Use the [com.ebay.kr.auction.common.web.AuctionUrlConstants] instead.
 */
@Deprecated(since = "This class is deprecated and will be removed in the future. Use the [com.ebay.kr.auction.common.web.AuctionUrlConstants] instead.")
public class UrlDefined {
    public static final String AUCTION = ".shop.example";

    private static final String HTTPS = "https://";
    private static final String HTTP = "http://";

    /**
     * This is read once when the class loads, from the MAGE_LOG_NON_BODY key of ApiBuilder.LogLevel.
     */
    private static String API_LOGGING = ApiBuilder.LogLevel.MAGE_LOG_NON_BODY.getKey();

    private static String MEMBER_SSL_DOMAIN = "memberssl.shop.example";

    private static String MOBILE_DOMAIN = "mobile.shop.example";
    private static String AUCTION_SSL_DOMAIN = "ssl.shop.example";
    private static String MITEM_DOMAIN = "mitem.shop.example";
    private static String MEMBER_DOMAIN = "member.shop.example";
    private static String M_DOMAIN = "m.shop.example";
    private static String M_HELP_DOMAIN = "mhelp.shop.example";
    /**
     * This includes the /api path segment, so every imapi(...) URL is rooted there. isTestImapi()
     * also inspects this whole string.
     */
    private static String IMAPI_DOMAIN = "imapi.shop.example/api";
    private static String STAR_GATE_DOMAIN = "stargate.shop.example";
    private static String SPACE_GATE_DOMAIN = "spacegate.shop.example";
    private static String OPEN_API_DOMAIN = "api.shop.example";
    private static String TRUST_DOMAIN = "trust.shop.example";
    /**
     * This field is public and not final, so any class may reassign it. Doing so changes mmya(),
     * mmyaSsl() and every URL built on them, such as auctionVipMvc(), myAHome() and
     * myAOrderList().
     */
    public static String MMYA_DOMAIN = "mmya.shop.example";

    private static String SIGNIN_DOMAIN = "signin.shop.example";

    private static final String PROMOTION_DOMAIN = "promotion.shop.example";
    private static final String RPP_DOMAIN = "rpp.shop.example";
    private static final String ITEMPAGE3_DOMAIN = "itempage3.shop.example";
    private static final String MW_DOMAIN = "mw.shop.example";
    private static final String ITEMPAGE_DOMAIN = "itempage.shop.example";
    private static final String IMAGE_DOMAIN = "image.shop.example";
    private static final String UPLOAD_DOMAIN = "upload.shop.example";
    private static final String EVENT_RALMELIX_DOMAIN = "event.partner-mall.example";
    private static String BAMBOO_DOMAIN = "bamboo.shop.example";
    private static String TALK_DOMAIN = "talk.shop.example";
    private static String BROWSE_DOMAIN = "browse.shop.example";

    // 라이브 API 호출 로깅 활성화 체크
    private static boolean API_TRACKING = false;
    // 개발 환경 여부
    private static boolean DEV = false;
    // 푸시 테스트 여부
    private static boolean DEV_PUSH = false;
    // 개발 PM 여부
    private static boolean IS_DEV_PM = false;
    // PM 체크 생략 여부
    private static boolean DONT_CHECK_PM = false;
    // UI 라벨링 체크
    private static boolean UI_LABELING = false;
    // 성인인증 패스 처리
    private static boolean ADULT_PASS = false;
    // 사이트오프 패스 처리
    private static boolean SITE_OFF_PASS = false;
    // WebView 새창
    private static boolean WEBVIEW_URL_OPEN = false;

    @NonNull
    public static String api_logging() {
        return API_LOGGING;
    }

    public static boolean isApiTrackingEnabled() {
        return API_TRACKING;
    }

    public static boolean isDev() {
        return DEV;
    }

    public static boolean isDevPush() {
        return DEV_PUSH;
    }

    public static boolean isTestImapi() {
        // This is decided by a substring match on the IMAPI domain text, independent of the DEV
        // flag. With the value above it is false. A domain containing "test" or "dev" anywhere,
        // host or path, would count.
        return IMAPI_DOMAIN.contains("test") || IMAPI_DOMAIN.contains("dev");
    }

    public static boolean isDevPM() {
        return IS_DEV_PM;
    }

    public static boolean isDontCheckPm() {
        return DONT_CHECK_PM;
    }

    public static boolean isIsUiLabelingEnabled() {
        return UI_LABELING;
    }

    public static boolean passAdultCheck() {
        return ADULT_PASS;
    }

    public static boolean passSiteOff() {
        return SITE_OFF_PASS;
    }

    public static boolean isWebViewUrlOpen() {
        return WEBVIEW_URL_OPEN;
    }

    @NonNull
    public static String m() {
        // This is the same host as mSsl() but over plain HTTP, so the two results never compare
        // equal as strings.
        return HTTP + M_DOMAIN;
    }

    @NonNull
    public static String mHelp() {
        return HTTPS + M_HELP_DOMAIN;
    }

    @NonNull
    public static String mSsl() {
        return HTTPS + M_DOMAIN;
    }

    @NonNull
    public static String keywordSearchPc() {
        return HTTP + "search.shop.example/search/search.aspx?keyword=";
    }

    @NonNull
    public static String categorySearchPc() {
        return HTTP + "listings.shop.example/category/list.aspx?category=";
    }

    @NonNull
    public static String image() {
        return HTTPS + IMAGE_DOMAIN;
    }

    @NonNull
    public static String itempage() {
        return HTTP + ITEMPAGE_DOMAIN;
    }

    @NonNull
    public static String itempageVip() {
        // This is built on itempage(), so it inherits plain HTTP. itempage3Vip() follows the same
        // pattern on the other host.
        return itempage() + "/DetailView.aspx";
    }

    @NonNull
    public static String itempage3() {
        return HTTP + ITEMPAGE3_DOMAIN;
    }

    @NonNull
    public static String itempage3Vip() {
        return itempage3() + "/DetailView.aspx";
    }

    @NonNull
    public static String browse() {
        return HTTPS + BROWSE_DOMAIN;
    }

    @NonNull
    public static String memberLogin() {
        return member() + "/Authenticate/m/";
    }

    // With the system property backend.url set (the back-end stand-in in stubs/backend), every API
    // host is served there; the domain's path part stays.
    private static String apiHost(String domain) {
        String backend = System.getProperty("backend.url");
        int slash = domain.indexOf('/');
        return backend == null ? HTTPS + domain : backend + (slash < 0 ? "" : domain.substring(slash));
    }

    // The old search screens' API address: the imapi host with a path that begins with /api.
    @NonNull
    public static String getApiUrl(@NonNull String path) {
        return apiHost(IMAPI_DOMAIN.substring(0, IMAPI_DOMAIN.indexOf('/'))) + path;
    }

    @NonNull
    public static String spaceGateApi() {
        return spaceGateApi("");
    }

    @NonNull
    public static String spaceGateApi(@NonNull String url) {
        String startUrl = apiHost(SPACE_GATE_DOMAIN);
        final String pathUrl = convertPath(startUrl, url);
        return startUrl + pathUrl;
    }

    @NonNull
    public static String starGateApi() {
        return starGateApi("");
    }

    @NonNull
    public static String starGateApi(@NonNull String path) {
        String startUrl = apiHost(STAR_GATE_DOMAIN);
        final String pathUrl = convertPath(startUrl, path);
        return startUrl + pathUrl;
    }

    @NonNull
    public static String imapi() {
        return imapi("");
    }

    @NonNull
    public static String imapi(@NonNull String path) {
        String startUrl = apiHost(IMAPI_DOMAIN);
        final String pathUrl = convertPath(startUrl, path);
        return startUrl + pathUrl;
    }

    @NonNull
    public static String imapiSsl() {
        return imapiSsl("");
    }

    @NonNull
    public static String imapiSsl(@NonNull String url) {
        // This builds exactly the same URL as imapi(path); both already use HTTPS.
        String startUrl = apiHost(IMAPI_DOMAIN);
        final String pathUrl = convertPath(startUrl, url);
        return startUrl + pathUrl;
    }

    @NonNull
    public static String auctionSsl() {
        return HTTPS + AUCTION_SSL_DOMAIN;
    }

    @NonNull
    public static String openApi() {
        return HTTPS + OPEN_API_DOMAIN;
    }

    @NonNull
    public static String memberSsl() {
        return HTTPS + MEMBER_SSL_DOMAIN;
    }

    @NonNull
    public static String memberSslWithdraw() {
        return memberSsl() + "/Membership/Withdrawal/Mobile/WithdrawalRequestMobile.aspx?url=";
    }

    @NonNull
    public static String upload() {
        return HTTP + UPLOAD_DOMAIN;
    }

    @NonNull
    public static String member() {
        return HTTP + MEMBER_DOMAIN;
    }

    @NonNull
    public static String signin() {
        // This differs from signin_web() only by the .aspx suffix on the path.
        return HTTPS + SIGNIN_DOMAIN + "/Authenticate/MobileLogin";
    }

    @NonNull
    public static String signin_web() {
        return HTTPS + SIGNIN_DOMAIN + "/Authenticate/MobileLogin.aspx";
    }

    @NonNull
    public static String mitem() {
        return HTTP + MITEM_DOMAIN;
    }

    @NonNull
    public static String mitemSsl() {
        return HTTPS + MITEM_DOMAIN;
    }

    @NonNull
    public static String mmya() {
        return HTTP + MMYA_DOMAIN;
    }

    @NonNull
    public static String mmyaSsl() {
        return HTTPS + MMYA_DOMAIN;
    }

    @NonNull
    public static String mobile() {
        return HTTP + MOBILE_DOMAIN;
    }

    @NonNull
    public static String mobileSsl() {
        return HTTPS + MOBILE_DOMAIN;
    }

    @NonNull
    public static String mw() {
        return HTTP + MW_DOMAIN;
    }

    @NonNull
    public static String mwAuctionVip() {
        return mw() + "/mw/item/viewitem.jsp";
    }

    @NonNull
    public static String rpp() {
        return HTTPS + RPP_DOMAIN;
    }

    @NonNull
    public static String promotion() {
        return HTTP + PROMOTION_DOMAIN;
    }

    @NonNull
    public static String bamboo() {
        return apiHost(BAMBOO_DOMAIN);
    }

    // 스킴 없이 도메인만 반환
    @NonNull
    public static String trust() {
        return TRUST_DOMAIN;
    }

    @NonNull
    public static String talk() {
        return HTTPS + TALK_DOMAIN;
    }

    @NonNull
    public static String auctionVip() {
        // This uses plain HTTP via mobile(), while sharedVip and several My pages use mobileSsl()
        // on the same host.
        return mobile() + "/item/viewitem.aspx";
    }

    @NonNull
    public static String auctionVipMitem() {
        return mitem() + "/vip";
    }

    @NonNull
    public static String auctionVipMitemSsl() {
        return mitemSsl() + "/vip";
    }

    @NonNull
    public static String auctionVipMvc() {
        // This uses plain HTTP via mmya(), unlike the other MyAuction pages, which use mmyaSsl().
        return mmya() + "/item/vip";
    }

    @NonNull
    public static String smileDeliveryListing() {
        return imapiSsl("SmileDeliveryV2/GetListPage");
    }

    @NonNull
    public static String smileDeliveryListingPaging() {
        return imapiSsl("SmileDeliveryV2/GetListPagePaging");
    }

    @NonNull
    public static String smileDeliverySearch() {
        return imapiSsl("SmileDeliveryV2/GetSearchPage");
    }

    @NonNull
    public static String smileDeliverySearchPaging() {
        return imapiSsl("SmileDeliveryV2/GetSearchPagePaging");
    }

    @NonNull
    public static String smileDeliveryPopularKeywordList() {
        return imapiSsl("SmileDeliveryV2/GetPopularKeyword");
    }

    @NonNull
    public static String smileDeliveryHome() {
        return imapiSsl("SmileDeliveryV2/GetHome");
    }

    @NonNull
    public static String smileDeliveryHomeTabSsl() {
        return imapiSsl("SmileDeliveryV2/GetHome");
    }

    @NonNull
    public static String myAuctionWebPushMessage() {
        return mobileSsl() + "/My/message.aspx";
    }

    @NonNull
    public static String homeMainCsHome() {
        return mHelp() + "/Tcs/Main";
    }

    @NonNull
    public static String getGropupItems() {
        return imapi("TotalSearch/GetGroupItems");
    }

    @NonNull
    public static String removeFavorite(@NonNull String itemNo) {
        return imapi("Item/RemoveFavoriteItem?itemNo=" + itemNo);
    }

    @NonNull
    public static String addFavorite(@NonNull String itemNo) {
        return imapi("Item/AddFavoriteItem?itemNo=" + itemNo);
    }

    @NonNull
    public static String sharedVip(@NonNull String itemNo) {
        return mobileSsl() + "/ego.aspx?t=vp&p=" + itemNo;
    }

    @NonNull
    public static String orderMobileSsl() {
        return auctionSsl() + "/Common/OrderMobile.aspx";
    }

    @NonNull
    public static String orderConfirmMobileSsl() {
        return auctionSsl() + "/Common/OrderConfirmMobile.aspx";
    }

    @NonNull
    public static String search() {
        // This ends in an empty keyword= parameter, so the result is a prefix that needs the
        // search term appended. keywordSearchPc, categorySearchPc and memberSslWithdraw end the
        // same way.
        return mobileSsl() + "/Search/Search.aspx?WF=A&keyword=";
    }

    @NonNull
    public static String myAuctionWeb() {
        return mobile() + "/my/default.aspx";
    }

    @NonNull
    public static String myAuctionWebDetailSsl() {
        return mobileSsl() + "/My/MyOrderDetail.aspx";
    }

    @NonNull
    public static String cornerSp() {
        return mobile() + "/Corner/SPMain.aspx";
    }

    @NonNull
    public static String cornerFp() {
        return mobile() + "/Corner/FPMain.aspx";
    }

    @NonNull
    public static String cornerFpLookBook() {
        return mobile() + "/Corner/FPLookbook.aspx";
    }

    @NonNull
    public static String gnbCategoryLMS(@NonNull String id, @NonNull String type, int sort) {
        return imapi(String.format("Category/GetCategoryList?id=%s&type=%s&sort=%d", id, type, sort));
    }

    @NonNull
    public static String bizInfo() {
        return HTTPS + "www.ftc.go.kr/bizCommPop.do?wrkr_no=2208183676";
    }

    @NonNull
    public static String privacyInfoSsl() {
        return memberSsl() + "/Help/Privacy.aspx";
    }

    @NonNull
    public static String appPermission() {
        String url;
        // The page is chosen from the device's running API level. Android 13 (API 33) and later
        // get the os13 page; earlier versions get the older one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            url = "/html/promotion/app/os13app_authority_auction.html";
        } else {
            url = "/html/promotion/app/app_authority_auction.html";
        }
        return eventRalmelix() + url;
    }

    @NonNull
    public static String eventRalmelix() {
        return HTTPS + EVENT_RALMELIX_DOMAIN;
    }

    @NonNull
    public static String adultCertificationSsl() {
        return memberSsl() + "/Common/m/VerifyIdentityForAdult.aspx";
    }

    /** One page of an item's inquiries under the answer state (A, Y, N) and inquiry type (0 = all). */
    @NonNull
    public static String vipItemQaList(String itemNo, String answerYN, int queryTypeCode, int pageNo, int pageSize) {
        return imapi("ItemQnA/GetItemQnAList") + "?itemNo=" + Uri.encode(itemNo == null ? "" : itemNo) + "&answerYN=" + answerYN
                + "&queryTypeCode=" + queryTypeCode + "&pageNo=" + pageNo + "&pageSize=" + pageSize;
    }

    /** The item page's recommendation tab; the item number is appended to it. */
    @NonNull
    public static String smileDeliveryVipRecommendTab() {
        return imapi("SmileDelivery/GetVipRecommendTab") + "?itemNo=";
    }

    @NonNull
    public static String vipItemReturnExchangeInfo(String itemNo, String sellerId) {
        return imapi("Vip/GetItemReturnExchangeInfo") + "?itemNo=" + Uri.encode(itemNo == null ? "" : itemNo)
                + "&sellerId=" + Uri.encode(sellerId == null ? "" : sellerId);
    }

    @NonNull
    public static String addFavoriteShopBySellerId(String sellerId) {
        return imapi("Favorite/AddFavoriteShop") + "?sellerId=" + Uri.encode(sellerId == null ? "" : sellerId);
    }

    @NonNull
    public static String removeFavoriteShopBySellerId(String sellerId) {
        return imapi("Favorite/RemoveFavoriteShop") + "?sellerId=" + Uri.encode(sellerId == null ? "" : sellerId);
    }

    @NonNull
    public static String itemQaDetail() {
        return imapi("ItemQnA/GetItemQnADetail");
    }

    @NonNull
    public static String itemQaDelete() {
        return imapi("ItemQnA/DeleteQnAQuestion");
    }

    @NonNull
    public static String itemQaWrite() {
        return imapi("ItemQnA/SetItemQnA");
    }

    @NonNull
    public static String myAOrderList() {
        // The route after '#' is a fragment that stays on the client side, so the server only
        // receives /MyAuction/Order/.
        return mmyaSsl() + "/MyAuction/Order/#/OrderList";
    }

    @NonNull
    public static String myAQna() {
        return mobileSsl() + "/MyAuction/myQnAList.aspx";
    }

    @NonNull
    public static String cyteroExpireIn7Days() {
        return imapi("ECoupon/GetECouponCouponInfoExpireIn7Day");
    }

    @NonNull
    public static String myAMyInfo() {
        return memberSsl() + "/Membership/MyInfo/MyInfoByMobile.aspx";
    }

    @NonNull
    public static String helpListSsl() {
        return memberSsl() + "/Help/HelpList.aspx";
    }

    @NonNull
    public static String myAuctionWebMyOrderListSsl() {
        return mobileSsl() + "/my/MyOrderList.aspx";
    }

    @NonNull
    public static String myTourListSsl() {
        return mmyaSsl() + "/MyAuction/Order/#/TourOrderList";
    }

    /** A page of the fresh-food list of a food category, the old food tab's list. */
    @NonNull
    public static String martFreshFoodJson() {
        return getApiUrl("/api/Mart/GetFreshFoodInfo");
    }

    /** The old home tab's page: banners, service gateway, keywords and the all-kill deals (path chosen here). */
    @NonNull
    public static String getHomeMain() {
        return getApiUrl("/api/Home/GetHomeMain");
    }

    /** The smile club band banner of the old home tab's gateway, read again after a sign-in (path chosen here). */
    @NonNull
    public static String getSmileClubHomeMainBandBanner() {
        return getApiUrl("/api/Home/GetHomeMainBandBanner");
    }

    /** The e-coupon store page of a category, the old e-coupon tab's list. */
    @NonNull
    public static String cyteroInfoJson() {
        return getApiUrl("/api/Cytero/GetCyteRoInfo");
    }

    /** The domestic tour list the tour tab's reservation row opens (path chosen here). */
    @NonNull
    public static String domesticTourList() {
        return mobile() + "/Tour/Domestic";
    }

    @NonNull
    public static String martOneDayHome() {
        return imapi("Mart/GetMartOnedayHomeInfo");
    }

    @NonNull
    public static String martOneDayAddCart() {
        return imapi("Mart/AddMartOnedayCart");
    }

    @NonNull
    public static String martOneDayBest() {
        return imapi("Mart/GetMartOnedayBestInfo");
    }

    @NonNull
    public static String martOneDayPromotionDetail(int mdSeqNo) {
        return imapi(String.format("Mart/GetMartOneDayPromotionDetail?mdSeqNo=%d", mdSeqNo));
    }

    @NonNull
    public static String martOneDayLpSrp() {
        return imapi("Mart/GetMartOnedaySearchResults");
    }

    @NonNull
    public static String myAFavorite() {
        return mmyaSsl() + "/MyAuction/FavoriteList";
    }

    @NonNull
    public static String myAHome() {
        return mmyaSsl() + "/MyAuction/";
    }

    @NonNull
    public static String myAuctionWebMyOrderList() {
        return mobile() + "/my/MyOrderList.aspx";
    }

    @NonNull
    public static String itemOrderMyOrderList() {
        return mw() + "/MW/my/orderlistOnline.jsp";
    }

    // 주소와 경로 사이의 '/'가 정확히 하나가 되도록 경로를 맞춘다. '?'로 시작하는 경로는 그대로 둔다.
    @NonNull
    private static String convertPath(@NonNull String url, @NonNull String path) {
        String urlReturn = path;
        if (!TextUtils.isEmpty(urlReturn) && urlReturn.charAt(0) != '?') {
            // When both sides have a slash, one is dropped from the path. Only a single leading
            // slash is removed, so "//x" becomes "/x", and a lone "/" becomes empty.
            if (url.endsWith("/") && (urlReturn.charAt(0) == '/')) {
                if (urlReturn.length() > 1) {
                    urlReturn = urlReturn.substring(1);
                } else {
                    urlReturn = "";
                }
            } else if (!url.endsWith("/") && !(urlReturn.charAt(0) == '/')) {
                urlReturn = "/" + urlReturn;
            }
        }

        return urlReturn;
    }

    // Addresses the old web search screen compares links with and builds its
    // pages from. The code names none of their paths; these were chosen here, on the hosts above.
    public static final String MEMBER_LOGIN = HTTP + MEMBER_DOMAIN + "/Authenticate/m/";
    public static final String ADULT_AUTH = HTTPS + MEMBER_SSL_DOMAIN + "/Common/m/VerifyIdentityForAdult.aspx";
    public static final String ADULT_CERTIFY = ADULT_AUTH + "?from=app";
    public static final String SEARCH = HTTP + BROWSE_DOMAIN + "/m/search?keyword=";
    public static final String CATEGORY_SEARCH = HTTP + BROWSE_DOMAIN + "/m/list?category=";
    public static final String BRAND_SEARCH = HTTP + BROWSE_DOMAIN + "/m/list?brand=";
    public static final String LOTTE_SEARCH = HTTP + BROWSE_DOMAIN + "/m/list?shop=lotte&category=";
    public static final String HTTPS_ORDER_MOBILE_URL = HTTPS + AUCTION_SSL_DOMAIN + "/common/OrderMobile.aspx";
    // The order and ticket pages the old item page's description gives its
    // payment cookies to. The code names none of their paths; these were chosen here, beside the
    // order page above.
    public static final String HTTPS_ORDER_CONFIRM_MOBILE_URL = HTTPS + AUCTION_SSL_DOMAIN + "/common/OrderConfirmMobile.aspx";
    public static final String HTTPS_ORDER_MOBILE_SHEMA_1_URL = HTTPS + AUCTION_SSL_DOMAIN + "/common/OrderMobileSchema1.aspx";
    public static final String HTTPS_ORDER_MOBILE_SHEMA_2_URL = HTTPS + AUCTION_SSL_DOMAIN + "/common/OrderMobileSchema2.aspx";
    public static final String HTTPS_ORDER_MOBILE_SHEMA_3_URL = HTTPS + AUCTION_SSL_DOMAIN + "/common/OrderMobileSchema3.aspx";
    public static final String HTTPS_ORDER_MOBILE_SHEMA_4_URL = HTTPS + AUCTION_SSL_DOMAIN + "/common/OrderMobileSchema4.aspx";
    public static final String HTTPS_ORDER_MOBILE_SHEMA_5_URL = HTTPS + AUCTION_SSL_DOMAIN + "/common/OrderMobileSchema5.aspx";
    public static final String HTTPS_ORDER_MOBILE_SHEMA_6_URL = HTTPS + AUCTION_SSL_DOMAIN + "/common/OrderMobileSchema6.aspx";
    public static final String HTTP_ORDER_P_MTICKET_MOBILE_CHECK = HTTP + MOBILE_DOMAIN + "/ticket/OrderCheck.aspx";
    public static final String HTTP_ORDER_CANCEL_MTICKET_MOBILE_CHECK = HTTP + MOBILE_DOMAIN + "/ticket/CancelCheck.aspx";
    public static final String HTTP_ORDER_P_MTICKET_MOBILE_FINAL = HTTP + MOBILE_DOMAIN + "/ticket/OrderFinal.aspx";
    public static final String HTTPS_ORDER_P_MTICKET_MOBILE_FINAL = HTTPS + AUCTION_SSL_DOMAIN + "/ticket/OrderFinal.aspx";
    public static final String HTTP_ORDER_P_CANCEL_MTICKET_MOBILE_FINAL = HTTP + MOBILE_DOMAIN + "/ticket/CancelFinal.aspx";
    public static final String HTTPS_ORDER_P_CANCEL_MTICKET_MOBILE_FINAL = HTTPS + AUCTION_SSL_DOMAIN + "/ticket/CancelFinal.aspx";
    // legacy push: the pages the old push service's notifications open. The order list,
    // Q&A list and message page are the ones above; the Baby+ paths are not named by the code and
    // were chosen here, on the mobile host.
    public static final String MYAUCTION_WEB_MYORDERLIST = HTTP + MOBILE_DOMAIN + "/my/MyOrderList.aspx";
    public static final String MYAUCTION_WEB_MYQNALIST = HTTP + MOBILE_DOMAIN + "/MyAuction/myQnAList.aspx";
    public static final String MYAUCTION_WEB_PUSHMESSAGE_HTTP = HTTP + MOBILE_DOMAIN + "/My/message.aspx";
    public static final String BABYPLUS_URL = HTTP + MOBILE_DOMAIN + "/BabyPlus/";
    public static final String BABYPLUS_PUSH_259 = BABYPLUS_URL + "Push.aspx?code=259";
    public static final String BABYPLUS_PUSH_655 = BABYPLUS_URL + "Push.aspx?code=655";
    public static final String BABYPLUS_PUSH_656 = BABYPLUS_URL + "Push.aspx?code=656";
    // The delivery-food list's addresses. The code names none of their
    // paths; these were chosen here: the list and the recent-search save on the old search API, the
    // item and delivery-area pages on the mobile host.
    @NonNull
    public static String deliveryLp(@NonNull String categoryCode, int pageNo, int pageSize, int orderByCd) {
        return getApiUrl("/api/Search/GetDeliveryLP?categoryCode=" + categoryCode + "&pageNo=" + pageNo
                + "&pageSize=" + pageSize + "&orderByCd=" + orderByCd);
    }

    // The old search result page's large-category list (category, type, sort).
    public static final String GNB_CATEGORY_LMS = getApiUrl("/api/Category/GetCategoryList?id=%s&type=%s&sort=%d");

    @NonNull
    public static String addRecentSearchKeyword() {
        return getApiUrl("/api/Search/AddRecentSearchKeyword");
    }

    @NonNull
    public static String deliveryVip(@NonNull String itemNo, String zipCd) {
        return mobileSsl() + "/Delivery/Item.aspx?itemNo=" + itemNo + "&zipCd=" + (zipCd == null ? "" : zipCd);
    }

    @NonNull
    public static String deliveryLocationSettings() {
        return mobileSsl() + "/Delivery/Location.aspx";
    }

    // legacyviews: the delivery home's "my orders" button; the code names no path, this was chosen here.
    @NonNull
    public static String deliveryMyOrderList() {
        return mobileSsl() + "/Delivery/MyOrderList.aspx";
    }

    // The premium-feedback screens' banner and writing page. The code names
    // no path for either; these were chosen here.
    public static final String API_ONE_DEAL_BANNER = getApiUrl("/api/Banner/GetOneDealBanner");
    public static final String PREMIUM_FEEDBACK_WRITE = HTTP + MOBILE_DOMAIN + "/MyAuction/Feedback/Write.aspx";
    // The showroom corner's tabs and items, the mart smart-delivery
    // corner's categories. The code names no path; these were chosen here, on the old search API.
    public static final String SHOWROOM_JSON_URL = getApiUrl("/api/Showroom/GetShowroom");
    public static final String MART_SMART_DELIVERY_JSON_URL = getApiUrl("/api/SmartDelivery/GetMartSmartDelivery");
    // The item map's place lookup (what lies at a point). The code names no
    // path; this one was chosen here, on the old search API.
    public static final String CYTERO_LBS_ADD_LOCATION_INFO_JSON_URL = getApiUrl("/api/Lbs/GetLocationInfo");
    // legacy lock screen: the point ads (%s: 1 the lock screen, 2 the daily-benefit corner)
    // and a point earned (%s: where, 1 unlock, 2 lock-screen click, 3 corner click; %s: the ad). The
    // code names no path; these were chosen here, on the old search API.
    public static final String API_DAILY_POINT_LIST = getApiUrl("/api/DailyPoint/GetPointAdList?type=%s");
    public static final String API_DAILY_POINT_ADD = getApiUrl("/api/DailyPoint/AddPoint?position=%s&pointAdNo=%s");
    // The all-kill corner's deals of a category (GET, query categoryCode and
    // sortType) and their next pages (POST). The code names no path; these were chosen here.
    public static String allKillMainDeal() {
        return getApiUrl("/api/AllKill/GetAllKillMainDeal");
    }

    public static String allKillSearchResult() {
        return getApiUrl("/api/AllKill/GetAllKillSearchResult");
    }

    // A bundle deal's items (query dealNo); path chosen here.
    public static String allKillBundleDeal() {
        return getApiUrl("/api/AllKill/GetBundleDeal");
    }

    // oldweb: the older bundle-deal page (allkill/AllKillBundleDealActivity) names this
    // address; the code does not show its value, so it is the bundle deal's address above.
    public static final String ALLKILL_BUNDLE_DEAL = allKillBundleDeal();

    // oldweb: the old push page names the old item page's address without showing its
    // value; the tree's old item page is the one on the itempage host.
    public static final String AUCTION_VIP_OLD = itempageVip();

    // The old drawer's menu (its categories and services), the member's
    // recently viewed items and the category list page's groups, on the old search API; the cart
    // page is the app's cart; the search and category page prefixes an ad link is compared with. The
    // code names none of their paths; these were chosen here.
    public static final String GNB_LEFT_URL = getApiUrl("/api/GNB/GetLeftServices");
    public static final String GNB_LEFT_RECENT_URL = getApiUrl("/api/GNB/GetRecentItems");
    public static final String GNB_CATEGORY_TOTAL = getApiUrl("/api/GNB/GetCategoryGroupList");
    public static final String AUCTION_WEB_BASKET_URL = AuctionUrlConstants.URL_BUT_AUCTION_BUY_CART;
    public static final String SEARCH_MMYA_WEB = HTTP + MMYA_DOMAIN + "/search/search.aspx";
    public static final String SEARCH_M_WEB = HTTP + M_DOMAIN + "/search/search.aspx";
    public static final String CATEGORY_SEARCH_MMYA_WEB = HTTP + MMYA_DOMAIN + "/category/list.aspx";
    public static final String CATEGORY_SEARCH_MMYA_WEB2 = HTTP + MMYA_DOMAIN + "/list.aspx";
    public static final String CATEGORY_SEARCH_M_WEB = HTTP + M_DOMAIN + "/category/list.aspx";
}
