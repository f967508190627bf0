/*
 * Builds the app's URL strings: web page addresses, API base URLs, in-app deep-link prefixes and
 * the query-parameter keys used with them. Hosts fit into three groups: compile-time const
 * domains, annotated plain vals, and private API hosts. Getters join a scheme prefix to a host and
 * then a path each time they are read, so nothing is cached. API helpers send the host through
 * apiHost, which honours the backend.url system property, and then send the path through
 * convertPath so exactly one '/' joins them. Boolean and log-level switches are stored as private
 * fields and exposed through read-only getters near the end.
 */
package com.ebay.kr.auction.constant

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.ebay.kr.mage.api.ApiBuilder

/**
 * Holds no mutable state of its own; every getter recomputes its string from the fields declared
 * here.
 */
object AuctionUrlConstants {
    const val AUCTION = "auction"
    /**
     * This and the other annotated hosts and switches are plain val rather than const val, so each
     * read goes through the field instead of being inlined as a literal at compile time; keep them
     * non-const.
     */
    @NeedInjectionFromSwitch
    private val DEV = false
    @NeedInjectionFromSwitch
    private val MOBILE_DOMAIN = "mobile.shop.example"
    @NeedInjectionFromSwitch
    private val MEMBER_DOMAIN = "member.shop.example"
    @NeedInjectionFromSwitch
    private val MMYA_DOMAIN = "mmya.shop.example"
    @NeedInjectionFromSwitch
    private val MITEM_DOMAIN = "mitem.shop.example"
    @NeedInjectionFromSwitch
    private val M_DOMAIN = "m.shop.example"

    @NeedInjectionFromSwitch
    private val MEMBER_SSL_DOMAIN = "memberssl.shop.example"
    @NeedInjectionFromSwitch
    private val SIGNIN_DOMAIN = "signin.shop.example"
    @NeedInjectionFromSwitch
    private val IMAPI_DOMAIN = "imapi.shop.example/api"
    @NeedInjectionFromSwitch
    private val AUCTION_SSL_DOMAIN = "ssl.shop.example"
    @NeedInjectionFromSwitch
    val STAR_GATE_DOMAIN = "stargate.shop.example"
    @NeedInjectionFromSwitch
    val PDSGW_DOMAIN = "pdsgw.shop.example"
    @NeedInjectionFromSwitch
    val BROWSE_DOMAIN = "browse.shop.example"
    @NeedInjectionFromSwitch
    val BAMBOO_DOMAIN = "bamboo.shop.example"
    @NeedInjectionFromSwitch
    val TRUST_DOMAIN = "trust.shop.example"
    @NeedInjectionFromSwitch
    val SPACE_GATE_DOMAIN = "spacegate.shop.example"
    @NeedInjectionFromSwitch
    val TALK_DOMAIN = "talk.shop.example"

    @NeedInjectionFromSwitch
    val M_HELP_DOMAIN = "mhelp.shop.example"

    /**
     * Returns the bare host with no scheme; MMYA_HTTP and MMYA_SSL add the scheme from the same
     * field.
     */
    val mmyaDomain: String
        get() = MMYA_DOMAIN

    /**
     * Only declares the host; the eventRalmelix getter spells out the same host as its own
     * literal, so changing this constant does not change that getter.
     */
    private const val EVENT_RALMELIX_DOMAIN = "event.sistershop.example"
    private const val ANDROID_MARKET_DOMAIN = "market.android.com"
    /**
     * Both scheme forms of the market host are kept, so callers can compare a URL against each
     * prefix.
     */
    const val ANDROID_MARKET_HTTP = "http://market.android.com"
    const val ANDROID_MARKET_HTTPS = "https://market.android.com"
    /**
     * The *_DOMAIN values here are bare hosts with no scheme, and the *_HTTP / *_SSL values below
     * are the same hosts with a scheme already attached.
     */
    private const val MW_DOMAIN = "mw.shop.example"
    private const val ITEM_PAGE3_DOMAIN = "itempage3.shop.example"
    private const val ITEM_PAGE_DOMAIN = "itempage.shop.example"
    private const val SEARCH_DOMAIN = "search.shop.example"
    private const val AUCTION_DOMAIN = "www.shop.example"
    private const val IMAGE_AUCTION_DOMAIN = "image.shop.example"
    private const val UPLOAD_AUCTION_DOMAIN = "upload.shop.example"
    private const val LISTINGS_DOMAIN = "listings.shop.example"
    private const val PROMOTION_DOMAIN = "promotion.shop.example"
    private const val RPP_AUCTION_DOMAIN = "rpp.shop.example"

    /**
     * Unlike the private http constants beside it, this one is public, so code outside the object
     * can build or compare mw URLs from it.
     */
    const val MW_HTTP = "http://mw.shop.example"
    private const val ITEM_PAGE3_HTTP = "http://itempage3.shop.example"
    private const val ITEM_PAGE_HTTP = "http://itempage.shop.example"
    private const val SEARCH_HTTP = "http://search.shop.example"
    private const val LISTINGS_HTTP = "http://listings.shop.example"
    private const val HTTP_HOST_PREFIX = "http://"
    private const val MW_SSL = "https://mw.shop.example"
    private const val MCASH_DOMAIN = "mcash.mobilians.co.kr"
    const val MCASH_SSL = "https://mcash.mobilians.co.kr"
    private const val HTTPS_HOST_PREFIX = "https://"
    /**
     * The leading dot means "x.shop.example".endsWith(AUCTION_SUB_BASE) is true while
     * "myshop.example" is not, whereas AUCTION_DOMAIN_BASE has no dot and matches both.
     */
    const val AUCTION_SUB_BASE = ".shop.example"
    const val AUCTION_DOMAIN_BASE = "shop.example"
    /**
     * Private; it is exposed only through WEB_FRONT_KEY_WITH_VALUE.
     */
    private const val AUCTION_PARAM_VALUE = "A"
    const val AUCTION_PARAM_VALUE_IN_APP = "inapp"
    /**
     * Names ending in LOWERCASE hold all-lowercase text, which suits comparison against a
     * lowercased parameter value; a mixed-case value such as orderComplete would not match that
     * way.
     */
    const val AUCTION_PARAM_VALUE_APP_LOGOUT_LOWERCASE = "applogout"
    const val AUCTION_PARAM_VALUE_ORDER_CANCEL_LOWERCASE = "ordercancel"
    const val AUCTION_PARAM_VALUE_CLOSE_LOWERCASE = "close"
    const val AUCTION_PARAM_VALUE_REFRESH_LOWERCASE = "refresh"
    const val AUCTION_PARAM_VALUE_LOAD_CACHE_ELSE_NETWORK = "loadcacheelse"
    const val AUCTION_PARAM_VALUE_ORDER_COMPLETE = "orderComplete"
    const val AUCTION_PARAM_VALUE_TRUE = "TRUE"
    const val AUCTION_PARAM_VALUE_GOOGLE = "google"
    const val AUCTION_PARAM_VALUE_REDIRECT_LOWERCASE = "redirect"
    const val AUCTION_PARAM_VALUE_SETTINGS = "settings"
    const val AUCTION_PARAM_VALUE_Y = "Y"
    const val AUTH_URL_PARAM_KEY = "authUrl"

    const val SMS = "sms"
    const val INTENT = "intent"
    const val TEL = "tel"

    const val HTTP = "http"
    const val HTTPS = "https"

    const val UTF_8 = "UTF-8"

    const val SCHEME_HOST_SEPARATOR = "://"
    const val URI_SCHEME_SEPARATOR = "//"

    const val OPEN_WINDOW_SCHEME_TYPE_ESCROW = "escrow"
    const val OPEN_WINDOW_SCHEME_TYPE_DELIVERY = "delivery"
    const val OPEN_WINDOW_SCHEME_TYPE_PICKNDECO = "pickndeco"
    const val OPEN_WINDOW_SCHEME_TYPE_BIZPLUS = "bizplus"
    const val OPEN_WINDOW_SCHEME_TYPE_SEARCH = "search"
    const val OPEN_WINDOW_SCHEME_TYPE_OVERSEA = "oversea"
    const val OPEN_WINDOW_SCHEME_TYPE_MY_AUCTION = "myauction"
    const val OPEN_WINDOW_SCHEME_TYPE_NONE_HEADER = "noneheader"
    const val OPEN_WINDOW_SCHEME_TYPE_SIMPLE_HEADER = "simpleheader"
    const val OPEN_WINDOW_SCHEME_TYPE_SMILE_DELIVERY_HEADER = "smiledeliveryheader"

    /**
     * Private; it is reached only through AUCTION_OPEN_WINDOW_V2_SCHEME_SPECIFIC_PART.
     */
    private const val SCHEME_AUTHORITY_OPEN_WINDOW_V2 = "openwindow.v2"
    private const val OPEN_WINDOW_SCHEME_TYPE_REOPENWINDOW = "reopenwindow"
    private const val SCHEME_AUTHORITY_OPEN_WINDOW = "openwindow"
    const val SCHEME_AUTHORITY_WEBVIEW = "webview"
    private const val SCHEME_AUTHORITY_APP_HEADER = "appheader"
    private const val SCHEME_AUTHORITY_COOKIE_EXPIRE = "cookie_expire"
    private const val SCHEME_AUTHORITY_COOKIE_REFRESH = "cookie_refresh"
    private const val SCHEME_AUTHORITY_WEBVIEW_CLOSE = "webviewclose"
    private const val SCHEME_AUTHORITY_HOME_MAIN = "homemain"
    private const val SCHEME_AUTHORITY_WEB_REFRESH = "web_refresh"
    private const val SCHEME_AUTHORITY_CHECK_INSTALL = "checkinstall"
    private const val SCHEME_AUTHORITY_TOUR = "tour"
    private const val SCHEME_AUTHORITY_LOGIN_RESULT = "loginresult"
    private const val SCHEME_AUTHORITY_LOGOUT_RESULT = "logoutresult"
    private const val SCHEME_AUTHORITY_MEMBER_TS = "memberts"
    private const val SCHEME_AUTHORITY_REPORT_WEBVIEW_CLOSE = "reportwebviewclose"
    private const val SCHEME_AUTHORITY_SHARE = "share"
    private const val SCHEME_AUTHORITY_E_COUPON = "cytero"
    private const val SCHEME_AUTHORITY_IMMC = "immc"
    private const val SCHEME_AUTHORITY_PROMOTION = "promotion"
    private const val SCHEME_AUTHORITY_MART_FOOD = "mart_food"
    private const val SCHEME_AUTHORITY_START_BY_SHORTCUT = "startbyshortcut"
    private const val SCHEME_AUTHORITY_CREATE_WEB_SHORTCUT = "createwebshortcut"
    private const val SCHEME_AUTHORITY_DELIVERY_INNER_INFO = "deliveryInnerInfo"
    const val SCHEME_AUTHORITY_AUCTION_SERVICE = "auctionservice"
    const val SCHEME_AUTHORITY_AUCTION_SOCIAL_AUTH = "socialAuth"
    private const val SCHEME_AUTHORITY_BEST = "best"
    private const val SCHEME_AUTHORITY_BEST100 = "best100"
    private const val SCHEME_AUTHORITY_BROWSE = "browse"
    private const val SCHEME_AUTHORITY_CART = "cart"
    private const val SCHEME_AUTHORITY_CLOSE_AND_REFRESH = "closeandrefresh"
    private const val SCHEME_AUTHORITY_CORNER_BEST = "corner_best"
    private const val SCHEME_AUTHORITY_CORNER_BRAND = "corner_brand"
    private const val SCHEME_AUTHORITY_CORNER_SPECIAL = "corner_special"
    private const val SCHEME_AUTHORITY_ESCROW = "escrow"
    private const val SCHEME_AUTHORITY_EVENT_PUSH = "eventpush"
    private const val SCHEME_AUTHORITY_FAVORITE_ITEM = "favoriteitem"
    private const val SCHEME_AUTHORITY_FROM_NFC = "fromnfc"
    private const val SCHEME_AUTHORITY_GET_CONTACT = "getcontact"
    private const val SCHEME_AUTHORITY_ITEM = "item"
    private const val SCHEME_AUTHORITY_ITEM_QNA_WRITE = "itemqna_write"
    private const val SCHEME_AUTHORITY_LP = "lp"
    private const val SCHEME_AUTHORITY_MAIN_HOME = "mainhome"
    private const val SCHEME_AUTHORITY_MEMBER = "member"
    private const val SCHEME_AUTHORITY_MESSAGE = "message"
    private const val SCHEME_AUTHORITY_MOVING = "moving"
    const val SCHEME_AUTHORITY_MY_AUCTION = "myauction"
    private const val SCHEME_AUTHORITY_MY_E_COUPON = "myecoupon"
    private const val SCHEME_AUTHORITY_OPEN_BROWSER = "openbrowser"
    const val SCHEME_AUTHORITY_OPEN_COUPON = "opencoupon"
    private const val SCHEME_AUTHORITY_OPEN_LINK = "openLink"
    private const val SCHEME_AUTHORITY_ORDER_DELIVERY = "orderdelivery"
    private const val SCHEME_AUTHORITY_PUSH_MESSAGE = "pushmessage"
    private const val SCHEME_AUTHORITY_REMOTE_ORDER = "remoteorder"
    private const val SCHEME_AUTHORITY_REVIEW = "review"
    private const val SCHEME_AUTHORITY_RPP = "rpp"
    private const val SCHEME_AUTHORITY_RUN_APP = "runapp"
    private const val SCHEME_AUTHORITY_SEARCH = "search"
    private const val SCHEME_AUTHORITY_SEARCH_BY_SPEECH = "searchbyspeech"
    private const val SCHEME_AUTHORITY_SEARCH_HOME = "searchhome"
    private const val SCHEME_AUTHORITY_SETTINGS = "settings"
    private const val SCHEME_AUTHORITY_TOAST_MSG = "toast_msg"

    const val AUCTION_SCHEME = "${AUCTION}$SCHEME_HOST_SEPARATOR"
    const val AUCTION_BROWSE_SCHEME_SPECIFIC_PART = "//browse?"

    const val AUCTION_APP_HEADER_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_APP_HEADER}"
    const val AUCTION_OPEN_WINDOW_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_OPEN_WINDOW}"
    const val AUCTION_REOPEN_WINDOW_SCHEME = "$AUCTION_SCHEME${OPEN_WINDOW_SCHEME_TYPE_REOPENWINDOW}"
    const val AUCTION_WEBVIEW_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_WEBVIEW}"
    const val AUCTION_COOKIE_EXPIRE_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_COOKIE_EXPIRE}"
    const val AUCTION_COOKIE_REFRESH_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_COOKIE_REFRESH}"
    const val AUCTION_WEBVIEW_CLOSE_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_WEBVIEW_CLOSE}"
    const val AUCTION_WEB_REFRESH_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_WEB_REFRESH}"
    const val AUCTION_CHECK_INSTALL_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_CHECK_INSTALL}"
    const val AUCTION_HOME_MAIN_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_HOME_MAIN}"
    const val AUCTION_MEMBER_TS_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_MEMBER_TS}"
    const val AUCTION_REPORT_WEBVIEW_CLOSE_SCHEME =
        "$AUCTION_SCHEME${SCHEME_AUTHORITY_REPORT_WEBVIEW_CLOSE}"
    const val AUCTION_SHARE_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_SHARE}"
    const val AUCTION_E_COUPON_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_E_COUPON}"
    const val AUCTION_IMMC_COOKIE_SCHEME = "$AUCTION_SCHEME${SCHEME_AUTHORITY_IMMC}"
    /**
     * The authority is written as a literal and not as SCHEME_AUTHORITY_PUSH_MESSAGE; both spell
     * "pushmessage", so they must be kept equal by hand. The same holds for the other inline
     * literals below.
     */
    const val AUCTION_PUSH_MESSAGE_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR${"pushmessage"}?"
    const val AUCTION_TOUR_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_TOUR"
    const val AUCTION_TOAST_MSG_SCHEME = "$AUCTION_SCHEME${"toast_msg"}"
    const val AUCTION_MESSAGE_SCHEME = "$AUCTION_SCHEME${"message"}"
    const val AUCTION_LOGIN_RESULT_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_LOGIN_RESULT"
    const val AUCTION_LOGOUT_RESULT_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_LOGOUT_RESULT"
    const val AUCTION_MART_FOOD_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_MART_FOOD"
    const val AUCTION_CLOSE_AND_REFRESH_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_CLOSE_AND_REFRESH"
    const val AUCTION_CORNER_BRAND_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_CORNER_BRAND"
    const val AUCTION_CORNER_SPECIAL_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_CORNER_SPECIAL"
    const val ADULT_OK_PARAM_KEY = "adult_ok"
    const val AUCTION_MEMBER_ADULT_OK_SCHEME =
        "$AUCTION_SCHEME$SCHEME_AUTHORITY_MEMBER?$ADULT_OK_PARAM_KEY="
    const val AUCTION_MEMBER_AUTH_ID_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_MEMBER?auth_id="
    const val AUCTION_OPEN_BROWSER_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_OPEN_BROWSER"
    const val AUCTION_OPEN_LINK_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_OPEN_LINK"
    const val AUCTION_ORDER_DELIVERY_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_ORDER_DELIVERY"
    const val AUCTION_RUN_APP_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_RUN_APP"
    const val AUCTION_SETTINGS_SCHEME = "$AUCTION_SCHEME$SCHEME_AUTHORITY_SETTINGS"

    /**
     * Evaluates to "//escrow?". The trailing '?' means only forms that carry a query string begin
     * with it.
     */
    const val AUCTION_ESCROW_SCHEME_SPECIFIC_PART = "$URI_SCHEME_SEPARATOR${"escrow"}?"
    const val AUCTION_MOVING_SCHEME_SPECIFIC_PART = "$URI_SCHEME_SEPARATOR${"moving"}?"
    const val AUCTION_ITEM_SCHEME_SPECIFIC_PART = "$URI_SCHEME_SEPARATOR${"item"}?"
    const val AUCTION_REVIEW_SCHEME = "$AUCTION_SCHEME${"review"}"
    const val AUCTION_BEST_SCHEME = "$AUCTION_SCHEME${"best"}"
    const val AUCTION_FAVORITE_ITEM_SCHEME = "$AUCTION_SCHEME${"favoriteitem"}"
    const val AUCTION_FROM_NFC_SCHEME_SPECIFIC_PART = "$URI_SCHEME_SEPARATOR${"fromnfc"}?"
    const val AUCTION_RPP_SCHEME_SPECIFIC_PART = "$URI_SCHEME_SEPARATOR${"rpp"}?"
    const val AUCTION_SEARCH_BY_SPEECH_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR${"searchbyspeech"}?"
    const val AUCTION_SEARCH_SCHEME_SPECIFIC_PART = "$URI_SCHEME_SEPARATOR${"search"}?"
    const val AUCTION_CART_SCHEME_SPECIFIC_PART = "$URI_SCHEME_SEPARATOR${"cart"}?"
    const val AUCTION_SEARCH_HOME_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_SEARCH_HOME?"
    const val AUCTION_GET_CONTACT_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_GET_CONTACT?"
    const val AUCTION_LP_SCHEME_SPECIFIC_PART = "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_LP?"
    const val AUCTION_REMOTE_ORDER_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_REMOTE_ORDER?"
    const val AUCTION_OPEN_WINDOW_V2_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_OPEN_WINDOW_V2?"
    /**
     * This group has no trailing '?', so "//corner_best" is a prefix of both "//corner_best" and
     * "//corner_best?x=1".
     */
    const val AUCTION_CORNER_BEST_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_CORNER_BEST"
    const val AUCTION_ITEM_QNA_WRITE_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_ITEM_QNA_WRITE"
    const val AUCTION_MAIN_HOME_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_MAIN_HOME"
    const val AUCTION_MY_E_COUPON_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_MY_E_COUPON"
    const val AUCTION_START_BY_SHORTCUT_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_START_BY_SHORTCUT"
    const val AUCTION_CREATE_WEB_SHORTCUT_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_CREATE_WEB_SHORTCUT"
    const val AUCTION_DELIVERY_INNER_INFO_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR$SCHEME_AUTHORITY_DELIVERY_INNER_INFO"
    /**
     * Evaluates, through the constant below, to "//home_smiledelivery", with no trailing '?'.
     */
    private const val SCHEME_AUTHORITY_HOME_SMILE_DELIVERY = "home_smiledelivery"

    const val AUCTION_HOME_SMILE_DELIVERY_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR${SCHEME_AUTHORITY_HOME_SMILE_DELIVERY}"

    private const val SCHEME_AUTHORITY_HOME_STAR_DELIVERY = "home_stardelivery"

    const val AUCTION_HOME_STAR_DELIVERY_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR${SCHEME_AUTHORITY_HOME_STAR_DELIVERY}"

    const val AUCTION_PROMOTION_SCHEME_SPECIFIC_PART =
        "$URI_SCHEME_SEPARATOR${SCHEME_AUTHORITY_PROMOTION}?"

    /**
     * Written as literals rather than built from URI_SCHEME_SEPARATOR and the private authority
     * constants, yet they give the same "//name?" form.
     */
    const val AUCTION_BEST100_SCHEME_SPECIFIC_PART = "//best100?"
    const val AUCTION_EVENT_PUSH_SCHEME_SPECIFIC_PART = "//eventpush?"
    const val KEYWORD_SOCIAL_SESSION_ID = "socialsessionid"
    const val KEYWORD_APK_EXT = ".apk"
    const val KEYWORD_MP4 = "mp4"
    const val KEYWORD_MOBILE_SIGNUP_SMILE_CLUB_GATE = "mobilesignupsmileclubgate.aspx"
    const val MARKET = "market"
    const val KEYWORD_PARAM_KEY = "keyword"
    const val NAME_PARAM_KEY = "name"
    const val TITLE_PARAM_KEY = "title"
    const val TYPE_PARAM_KEY = "type"
    const val TARGET_URL_PARAM_KEY = "targeturl"
    const val CALLBACK_JAVASCRIPT_PARAM_KEY = "callbackjavascript"
    const val PID_PARAM_KEY = "pid"
    const val PBCD_PARAM_KEY = "pbcd"
    const val MSG_PARAM_KEY = "msg"
    /**
     * Read only through useSwtichHelper().
     */
    @NeedInjectionFromSwitch
    private val USE_SWITCH_HELPER = false
    const val IS_SMILE_DELIVERY_PARAM_KEY = "isSmileDelivery"
    const val URL_PARAM_KEY = "url"
    const val CODE_PARAM_KEY = "code"
    const val DATA_PARAM_KEY = "data"
    const val BROWSER_FALLBACK_URL = "browser_fallback_url"
    const val ALLOW_LOGIN_PARAM_KEY = "allowlogin"
    const val MESSAGE_PARAM_KEY = "message"
    const val ACTION_PARAM_KEY = "action"
    const val SCHEME_PARAM_KEY = "scheme"
    const val CACHE_MODE_PARAM_KEY = "cachemode"
    const val CATEGORY_CODE_PARAM_KEY = "categorycode"
    const val KAKAO_LINK = "kakaolink"
    const val QUERY_PARAM_KEY = "query"
    const val APP_PARAM_KEY = "app"
    const val PUSH_PARAM_KEY = "push"
    const val S_PUSH_PARAM_KEY = "sPush"
    const val ACT_PARAM_KEY = "act"
    const val PARAM_PARAM_KEY = "param"
    const val INSTALL_URL_PARAM_KEY = "installurl"
    const val TARGET_PARAM_KEY = "target"
    const val AT_PARAM_KEY = "at"
    const val ICOURL_PARAM_KEY = "icourl"
    const val NO_PARAM_KEY = "no"
    const val BODY_PARAM_KEY = "body"
    const val DIRECT_PARAM_KEY = "direct"
    const val CATEGORY_PARAM_KEY = "category"
    const val TS_OK_PARAM_KEY = "ts_ok"
    const val LOGIN_TYPE_PARAM_KEY = "loginType"
    const val RT_PARAM_KEY = "rt"
    const val TAB_PARAM_KEY = "tab"
    const val AUTO_LOGIN_PARAM_KEY = "auto"
    const val BRAND_SHOP_CATE_PARAM_KEY = "brandshopcate"
    const val LOTTE_CATE_PARAM_KEY = "lottecate"
    const val ITEM_NO_PARAM_KEY = "itemNo"
    const val ITEM_ID_PARAM_KEY = "ItemID"
    const val IS_FAMILY_PARAM_KEY = "isfamily"
    const val REPEAT_PARAM_KEY = "repeat"
    const val DELAY_TIME_PARAM_KEY = "delayTime"
    const val IS_PC_URL_PARAM_KEY = "ispcurl"
    const val IMMC_KEY_PARAM_KEY = "key"
    const val IMMC_VALUE_PARAM_KEY = "value"
    const val EXTERNAL_PARAM_KEY = "external"
    const val EXPIRE_TIME_PARAM_KEY = "expireTime"
    const val REDIRECT_URL_PARAM_KEY = "redirectUrl"
    const val RETURN_URL_KEY = "returnUrl"
    const val PARAM_KEY_IS_GROUP_ITEM_TAB = "isgroupitemtab"
    const val PARAMETER_COMPANYID2 = "companyid"
    const val PARAMETER_DATE = "date"
    @NeedInjectionFromSwitch
    private val ADULT_PASS = false
    @NeedInjectionFromSwitch
    private val WEBVIEW_URL_OPEN = false
    /**
     * Holds the key of ApiBuilder's MAGE_LOG_NON_BODY level and not the enum itself; api_logging
     * returns this string.
     */
    @NeedInjectionFromSwitch
    private val API_LOGGING = ApiBuilder.LogLevel.MAGE_LOG_NON_BODY.key
    @NeedInjectionFromSwitch
    private val API_TRACKING = false
    @NeedInjectionFromSwitch
    private val UI_LABELING = false
    const val EVENT_NO_PARAM_KEY = "eventno"
    const val QUERY_STATE = "state"
    const val QUERY_ID_TOKEN = "id_token"

    private const val WEB_FRONT_PARAM_KEY = "WF"
    /**
     * Evaluates to "WF=A", a ready key=value pair for a query string.
     */
    const val WEB_FRONT_KEY_WITH_VALUE = "${WEB_FRONT_PARAM_KEY}=${AUCTION_PARAM_VALUE}"

    const val SEQ_NO_PARAM_KEY = "seqno"
    const val ORDER_NO_PARAM_KEY = "orderno"
    @NeedInjectionFromSwitch
    private val SEND_TRACKING_TO_DEV = false
    @NeedInjectionFromSwitch
    private val IS_DEV_PM = false

    @NeedInjectionFromSwitch
    private val DONT_CHECK_PM = false
    /**
     * Holds host plus path prefix with no scheme, as does URL_AUCTION_EVENT.
     */
    const val URL_AUCTION_ERROR = "www.shop.example/error_"
    const val URL_AUCTION_EVENT = "shop.example/event/"

    const val BIZ_INFO_URL = "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=0000000000"
    const val URL_BUT_AUCTION_BUY_CART = "http://buy.shop.example/buy/A2014Mobile/Cart/Cart.aspx"
    /**
     * Built from the private http constants at compile time, so these full URLs are const while
     * the private hosts behind them stay hidden.
     */
    const val URL_ITEM_PAGE3_DETAIL_VIEW = "$ITEM_PAGE3_HTTP/DetailView.aspx"
    const val URL_ITEM_PAGE_DETAIL_VIEW = "$ITEM_PAGE_HTTP/DetailView.aspx"
    const val URL_LISTINGS_CATEGORY_WEB = "$LISTINGS_HTTP/category/list.aspx?category="
    const val URL_MW_ITEM_API_CART_LIST = "$MW_HTTP/MW/item/ApiCartList.jsp"
    const val URL_MW_ITEM_VIEW_ITEPM = "$MW_HTTP/mw/item/viewitem.jsp"
    const val URL_MW_MAIN_JSP = "$MW_HTTP/MW/main.jsp"
    const val URL_MW_ORDER_LIST_ONLINE = "$MW_HTTP/MW/my/orderlistOnline.jsp"
    const val URL_MW_SSL_ORDER_LIST_ONLINE = "$MW_SSL/MW/my/orderlistOnline.jsp"
    const val PROMOTION_HTTP = "$HTTP_HOST_PREFIX$PROMOTION_DOMAIN"
    const val URL_PAY_INFO = "$PROMOTION_HTTP/promotion/mobile/eventview.aspx?txtMD=066AFC5437"
    const val URL_PRIVACY_INFO_SSL = "https://policy.shop.example/terms-policy/privacy"
    const val URL_USE_TERMS_INFO_SSL = "https://policy.shop.example/terms-policy/use-terms"

    /**
     * findPath compares whole paths and not prefixes, so both the plain and the trailing-slash
     * forms are listed.
     */
    val PATH_ARRAY_SMILE_DELIVERY_HOME_TAB = arrayOf(
        "/smiledelivery",
        "/smiledelivery/"
    )

    /**
     * Contains full paths to compare with findPath; an extra segment or a query stored in the path
     * would not match.
     */
    val PATH_ARRAY_REVIEW = arrayOf(
        "/review/reviewmobile/registreviewmobile",
        "/review/reviewmobile/editreviewmobile"
    )

    /**
     * Declared as an extension inside the object, so callers need it in scope, for example by
     * importing it from AuctionUrlConstants.
     */
    fun Uri.findPath(
        pathArray: Array<String>,
        ignoreCase: Boolean = true,
    ): Boolean {
        // Uri.getPath() returns null for opaque URIs such as "mailto:a"; those are reported as no
        // match instead of failing.
        if (path == null) return false
        // Exact comparison, case-insensitive by default: the path "/SmileDelivery/" matches
        // "/smiledelivery/", but "/smiledelivery/x" matches neither entry. An empty pathArray
        // always gives false.
        return pathArray.any { path.equals(it, ignoreCase = ignoreCase) }
    }

    /**
     * Ends at "keyword=", so the caller appends the search term, encoded if it needs to be.
     */
    const val URL_SEARCH_KEYWORD_PC: String = "http://$SEARCH_DOMAIN/search/search.aspx?keyword="

    const val PATH_HOME_SHOPPING = "/homeshopping"
    const val PATH_HOME_SHOPPING_INDEX = "${PATH_HOME_SHOPPING}/index"
    const val PATH_HOME_SHOPPING_CORNER = "${PATH_HOME_SHOPPING}/home"
    const val PATH_HOME_SHOPPONG_BEST = "${PATH_HOME_SHOPPING}/best"
    const val PATH_HOME_SHOPPONG_SCEHDULE = "${PATH_HOME_SHOPPING}/broadcastschedule"
    const val PATH_IPAY = "/ipay/"

    /**
     * Scheme and host of an API domain. With the system property backend.url set (the back-end
     * stand-in in stubs/backend), every API host is served there; the domain's path part stays.
     */
    private fun apiHost(domain: String): String =
        System.getProperty("backend.url")?.let { it + domain.removePrefix(domain.substringBefore('/')) } ?: "$HTTPS_HOST_PREFIX$domain"

    val pdsgwApi: String get() {
        return apiHost(PDSGW_DOMAIN)
    }

    val talk: String get() {
        return "$HTTPS_HOST_PREFIX$TALK_DOMAIN"
    }

    fun getSpaceGateApi(path: String = ""): String {
        return apiHost(SPACE_GATE_DOMAIN) + convertPath(SPACE_GATE_DOMAIN, path)
    }

    fun getImapiUrl(path: String = ""): String {
        return apiHost(IMAPI_DOMAIN) + convertPath(IMAPI_DOMAIN, path)
    }

    /**
     * A fixed https image host with no path; it ignores backend.url.
     */
    val image: String get() {
        return "$HTTPS_HOST_PREFIX$IMAGE_AUCTION_DOMAIN"
    }

    /**
     * Returns the same base as getStargateApi() when the path is empty, because convertPath("…",
     * "") returns "".
     */
    fun getStarGateApi(path: String = ""): String {
        return apiHost(STAR_GATE_DOMAIN) + convertPath(STAR_GATE_DOMAIN, path)
    }

    /**
     * The same as getStarGateApi() with no argument; it is kept under this second spelling.
     */
    fun getStargateApi(): String = apiHost(STAR_GATE_DOMAIN)

    /**
     * Goes through apiHost, so backend.url replaces the whole host; BAMBOO_DOMAIN has no '/', so
     * nothing from the domain is kept.
     */
    fun getBambooDomain(): String = apiHost(BAMBOO_DOMAIN)


    fun itemQaWrite(): String {
        return getImapiUrl("ItemQnA/SetItemQnA")
    }

    fun itemQaDelete(): String {
        return getImapiUrl("ItemQnA/DeleteQnAQuestion")
    }

    fun itemQaDetail(): String {
        return getImapiUrl("ItemQnA/GetItemQnADetail")
    }

    /**
     * A web page and not an API call, so it uses MOBILE_SSL and ignores backend.url.
     */
    fun myAQna(): String {
        return MOBILE_SSL + "/MyAuction/myQnAList.aspx"
    }

    /**
     * A case-sensitive substring test on the IMAPI host text; "imapi.shop.example/api" holds
     * neither word and gives false, while any host containing "dev", even inside a longer word,
     * gives true.
     */
    fun isTestImapi(): Boolean {
        return (IMAPI_DOMAIN.contains("test") || IMAPI_DOMAIN.contains("dev"))
    }

    /**
     * 도메인과 경로 사이의 '/'를 하나로 맞춘다. '?'로 시작하는 경로는 그대로 둔다.
     */
    private fun convertPath(domain: String, path: String): String {
        // Checked first, so "?a=1" is appended straight onto the domain ("…/api?a=1") and never
        // gets a '/' in front.
        if (!TextUtils.isEmpty(path) && path[0] == '?') {
            return path
        }

        // Examples with domain "spacegate.shop.example": "x" becomes "/x", "/x" stays "/x", ""
        // stays "". With a domain ending in "/": "/x" becomes "x" and "/" becomes "".
        return when {
            // Drops one leading '/' so the domain's own trailing '/' is not doubled; only the
            // first slash is removed, so "//x" becomes "/x".
            domain.endsWith("/") && !TextUtils.isEmpty(path) && path[0] == '/' -> {
                if (path.length > 1) path.substring(1) else ""
            }
            // Adds the missing separator; TextUtils.isEmpty also treats a null path as empty,
            // though the parameter here is non-null.
            !domain.endsWith("/") && !TextUtils.isEmpty(path) && path[0] != '/' -> {
                "/$path"
            }
            else -> {
                // Covers the empty path and the cases where exactly one '/' already joins domain
                // and path.
                path
            }
        }
    }

    /**
     * The path contains '?' but does not start with it, so it is prefixed with '/':
     * "…/api/Item/AddFavoriteItem?itemNo=123". itemNo is inserted as given.
     */
    fun addFavorite(itemNo: String): String {
        return getImapiUrl("Item/AddFavoriteItem?itemNo=$itemNo")
    }

    /**
     * A getter and not a stored value, so it rebuilds the URL, and re-reads backend.url, on every
     * access.
     */
    val getGropupItems: String get() {
        return getImapiUrl("TotalSearch/GetGroupItems")
    }

    fun removeFavorite(itemNo: String): String {
        return getImapiUrl("Item/RemoveFavoriteItem?itemNo=$itemNo")
    }

    val browseDomain: String get() {
        return "$HTTPS_HOST_PREFIX$BROWSE_DOMAIN"
    }

    /**
     * Public https form of M_DOMAIN; M_HTTP further down is the http form of the same host.
     */
    val M_HTTPS: String get() {
        return "https://" + M_DOMAIN
    }

    private val AUCTION_SSL: String get() {
        return "https://" + AUCTION_SSL_DOMAIN
    }

    /**
     * Repeats the EVENT_RALMELIX_DOMAIN host as a literal; URL_APP_PERMISSION builds on this
     * getter.
     */
    private val eventRalmelix: String get() {
        return "https://event.sistershop.example"
    }

    private val MEMBER_HTTP: String get() {
        return "http://" + MEMBER_DOMAIN
    }

    private val MEMBER_SSL: String get() {
        return "https://" + MEMBER_SSL_DOMAIN
    }

    private val SIGNIN_SSL: String get() {
        return "https://" + SIGNIN_DOMAIN
    }

    val MITEM_HTTP: String get() {
        return "http://" + MITEM_DOMAIN
    }

    private val MITEM_SSL: String get() {
        return "https://" + MITEM_DOMAIN
    }

    val MMYA_HTTP: String get() {
        return "http://" + MMYA_DOMAIN
    }

    val MMYA_SSL: String get() {
        return "https://" + MMYA_DOMAIN
    }

    val MOBILE_HTTP: String get() {
        return "http://" + MOBILE_DOMAIN
    }

    val MOBILE_SSL: String get() {
        return "https://" + MOBILE_DOMAIN
    }


    val M_HTTP: String get() {
        return "http://" + M_DOMAIN
    }

    private val MHelp: String get() {
        return HTTPS_HOST_PREFIX + M_HELP_DOMAIN
    }

    val rpp: String get() {
        return "https://" + RPP_AUCTION_DOMAIN
    }

    fun getSchemeHybridSharpN(position: Int): String {
        return "${MOBILE_SSL}/#${position}"
    }

    fun getSchemeHybridSharpDefaultN(position: Int): String {
        return "${MOBILE_SSL}/default.aspx#${position}"
    }

    /**
     * Built on the private MEMBER_SSL host, so its scheme is https, unlike the MEMBER_HTTP pages
     * below.
     */
    val URL_ADULT_CERTIFICATION_SSL: String get() {
        return MEMBER_SSL + "/Common/m/VerifyIdentityForAdult.aspx"
    }

    /**
     * TIRAMISU is API level 33 (Android 13); from that level the os13 page is returned, and below
     * it the older page. The check runs on every read.
     */
    val URL_APP_PERMISSION get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        eventRalmelix + "/html/promotion/app/os13app_authority_auction.html"
    else eventRalmelix + "/html/promotion/app/app_authority_auction.html"

    val URL_AUCTION_VIP: String get() {
        return MOBILE_HTTP + "/item/viewitem.aspx"
    }

    val URL_AUCTION_VIP_MVC: String get() {
        return MMYA_HTTP + "/item/vip"
    }

    val URL_CORNER_FP: String get() {
        return MOBILE_SSL + "/Corner/FPMain.aspx"
    }

    val URL_CORNER_FP_LOOK_BOOK: String get() {
        return MOBILE_SSL + "/Corner/FPLookbook.aspx"
    }

    val URL_CORNER_SP: String get() {
        return MOBILE_SSL + "/Corner/SPMain.aspx"
    }

    val URL_HOME_MAIN_CS_HOME: String get() {
        return MHelp + "/Tcs/Main"
    }

    val URL_LISTING_MMYA_CATEGORY_WEB: String get() {
        return MMYA_HTTP + "/Listing/#/list?category="
    }

    val URL_MEMBER_HELP_LIST: String get() {
        return MEMBER_HTTP + "/Help/HelpList.aspx"
    }


    /**
     * Uses the http member host, while URL_SIGNIN and URL_SIGNIN_WEB use the https signin host.
     */
    val URL_MEMBER_LOGIN: String get() {
        return MEMBER_HTTP + "/Authenticate/m/"
    }

    /**
     * member
     */
    val URL_MEMBER_LOGOUT: String get() {
        return MEMBER_HTTP + "/Authenticate/Logout.aspx"
    }

    val URL_MEMBER_SSL_HELP_LIST: String get() {
        return MEMBER_SSL + "/Help/HelpList.aspx"
    }

    /**
     * Ends at "url=", so the caller appends the parameter value.
     */
    val URL_MEMBER_SSL_WITHDRAW: String get() {
        return MEMBER_SSL +
            "/Membership/Withdrawal/Mobile/WithdrawalRequestMobile.aspx?url="
    }

    val URL_MITEM_VIP: String get() {
        return MITEM_HTTP + "/vip"
    }


    val URL_MITEM_VIP_SSL: String get() {
        return MITEM_SSL + "/vip"
    }

    val URL_MOBILE_MY_ORDER_LIST: String get() {
        return MOBILE_HTTP + "/my/MyOrderList.aspx"
    }

    val URL_MOBILE_SSL_MY_ORDER_LIST: String get() {
        return MOBILE_SSL + "/my/MyOrderList.aspx"
    }

    /**
     * mobile
     */
    val URL_MY_AUCTION_WEB: String get() {
        return MOBILE_HTTP + "/my/default.aspx"
    }


    val URL_MY_AUCTION_WEB_DETAIL_SSL: String get() {
        return MOBILE_SSL + "/My/MyOrderDetail.aspx"
    }

    val URL_MY_AUCTION_WEB_PUSH_MESSAGE: String get() {
        return MOBILE_SSL + "/My/message.aspx"
    }

    val URL_MY_A_FAVORITE: String get() {
        return MMYA_SSL + "/MyAuction/FavoriteList"
    }


    val URL_MY_A_HOME: String get() {
        return MMYA_SSL + "/MyAuction/"
    }

    val URL_MY_A_ORDER_LIST: String get() {
        return MMYA_SSL + "/MyAuction/Order/#/OrderList"
    }

    val URL_MY_A_VIP_MVC: String get() {
        return MMYA_HTTP + "/item/vip"
    }

    val URL_MY_INFO_BY_MOBILE: String get() {
        return MEMBER_SSL + "/Membership/MyInfo/MyInfoByMobile.aspx"
    }

    val URL_MY_TOUR_LIST: String get() {
        return MMYA_SSL + "/MyAuction/Order/#/TourOrderList"
    }


    fun sharedVip(itemNo: String): String {
        return MOBILE_SSL + "/ego.aspx?t=vp&p=${itemNo}"
    }

    val URL_ORDER_COMFIRM_MOBILE_SSL: String get() {
        return AUCTION_SSL + "/Common/OrderConfirmMobile.aspx"
    }

    val URL_ORDER_MOBILE_SSL: String get() {
        return AUCTION_SSL + "/Common/OrderMobile.aspx"
    }

    val URL_PAY_INFO_OLD: String get() {
        return MOBILE_HTTP + "/Help/Payment.aspx"
    }

    val URL_SEARCH_CATEGORY_MOBILE_WEB: String get() {
        return MOBILE_HTTP + "/Search/List.aspx?category="
    }

    val URL_SEARCH_CATEGORY_N_WEB: String get() {
        return M_HTTP + "/n/list?category="
    }

    val URL_SEARCH_CATEGORY_WEB: String get() {
        return M_HTTP + "/Listing/#/list?category="
    }

    val URL_SEARCH_MMYA_CATEGORY_WEB: String get() {
        return MMYA_HTTP + "/Search/#/list?category="
    }

    val URL_SEARCH_MMYA_WEB: String get() {
        return MMYA_HTTP + "/Search/#/search?keyword="
    }

    /**
     * search
     */
    val URL_SEARCH_MOBILE_LIST_BRAND: String get() {
        return MOBILE_HTTP + "/Search/ListBrand.aspx?brandshopcate="
    }

    val URL_SEARCH_MOBILE_LIST_LOTTECATE: String get() {
        return MOBILE_HTTP + "/Search/ListLotte.aspx?lottecate="
    }

    val URL_SEARCH_MOBILE_WEB: String get() {
        return MOBILE_HTTP + "/Search/Search.aspx?keyword="
    }

    val URL_SEARCH_M_WEB: String get() {
        return M_HTTP + "/Search/#/search?keyword="
    }

    val URL_SEARCH_N_WEB: String get() {
        return M_HTTP + "/n/search?keyword="
    }

    val URL_SIGNIN: String get() {
        return SIGNIN_SSL + "/Authenticate/MobileLogin"
    }

    val URL_SIGNIN_WEB: String get() {
        return SIGNIN_SSL + "/Authenticate/MobileLogin.aspx"
    }

    /**
     * The https counterpart of URL_MEMBER_LOGOUT; the path is the same but the host is
     * MEMBER_SSL_DOMAIN.
     */
    val URL_SSL_MEMBER_LOGOUT: String get() {
        return MEMBER_SSL + "/Authenticate/Logout.aspx"
    }

    val upload: String get() {
        return "$HTTP_HOST_PREFIX$UPLOAD_AUCTION_DOMAIN"
    }

    /**
     * Exposes the private USE_SWITCH_HELPER flag; the misspelled name is what callers use.
     */
    fun useSwtichHelper(): Boolean {
        return USE_SWITCH_HELPER
    }

    /**
     * This and the getters after it only expose the private switch fields unchanged, so callers
     * cannot assign to them.
     */
    val isDevPm: Boolean
        get() = IS_DEV_PM

    val isAdultPass: Boolean
        get() = ADULT_PASS

    val isWebViewUrlOpen: Boolean
        get() = WEBVIEW_URL_OPEN

    val isUiLabeling: Boolean
        get() = UI_LABELING

    val isDev: Boolean
        get() = DEV

    val isSendTrackingToDev: Boolean
        get() = SEND_TRACKING_TO_DEV

    val isApiTrackingEnabled: Boolean
        get() = API_TRACKING

    val isDontCheckPm: Boolean
        get() = DONT_CHECK_PM

    /**
     * Returns a String key and not the ApiBuilder.LogLevel value, so callers compare it as text.
     */
    val api_logging: String
        get() = API_LOGGING

}
