package com.ebay.kr.auction.common.web

import android.net.Uri

/**
 * 앱이 사용하는 http, https, 스킴의 기본 주소와 각종 파라미터 키 상수들입니다.
 */
object AuctionUrlConstants {

           /**
            * Private switch that isTrackProdOnDev returns unchanged; with the value shown it
            * reports false.
            */
           @NeedInjectionFromSwitch
           private val TRACK_PROD_ON_DEV = false
           /**
            * Root of most hosts below; because it is const, every const built from it is folded
            * into a single literal, and changing it changes all of them at once.
            */
           const val AUCTION_DOMAIN_BASE = "shop.example"
           private const val AUCTION_DOMAIN = "www." + AUCTION_DOMAIN_BASE
           /**
            * Unlike the other domains, this one carries a path after the host, so apiHost has to
            * split it at the first slash.
            */
           @NeedInjectionFromSwitch
           val IMAPI_DOMAIN = "imapi." + AUCTION_DOMAIN_BASE + "/api"
           val imapiApi: String
                @JvmName("getImapiApi") get() = apiHost(IMAPI_DOMAIN)
           @NeedInjectionFromSwitch
           val PDSGW_DOMAIN = "pdsgw." + AUCTION_DOMAIN_BASE
           /**
            * PDSGW_DOMAIN has no slash, so substringBefore returns the whole string and
            * removePrefix leaves nothing; with backend.url set, the result is exactly that
            * property value.
            */
           val pdsgwApi: String
                @JvmName("getPdsgwApi") get() = apiHost(PDSGW_DOMAIN)
           @NeedInjectionFromSwitch
           private val STAR_GATE_DOMAIN = "stargate." + AUCTION_DOMAIN_BASE
           /**
            * Read through a getter rather than stored, so a backend.url set after this object was
            * initialised still takes effect on the next read.
            */
           val stargateApi: String
                @JvmName("getStargateApi") get() = apiHost(STAR_GATE_DOMAIN)
           /**
            * Scheme and host of an API domain. With the system property backend.url set (the
            * back-end stand-in in stubs/backend), every API host is served there.
            */
           private fun apiHost(domain: String): String =
                System.getProperty("backend.url")?.let { it + domain.removePrefix(domain.substringBefore('/')) } ?: "https://$domain"
           const val URI_SCHEME_SEPARATOR = "//"
           private const val MW_DOMAIN = "mw." + AUCTION_DOMAIN_BASE
           private const val MW_SSL = "https://" + MW_DOMAIN
           const val MW_HTTP = "http://" + MW_DOMAIN
           @NeedInjectionFromSwitch
           private val MEMBER_DOMAIN = "member." + AUCTION_DOMAIN_BASE
           /**
            * This cannot be const because MEMBER_DOMAIN is a plain val, so the getter concatenates
            * the string again on each access.
            */
           private val MEMBER_HTTP: String
                @JvmName("getMEMBER_HTTP") get() = "http://" + MEMBER_DOMAIN
           @NeedInjectionFromSwitch
           private val MEMBER_SSL_DOMAIN = "memberssl." + AUCTION_DOMAIN_BASE
           private val MEMBER_SSL: String
                @JvmName("getMEMBER_SSL") get() = "https://" + MEMBER_SSL_DOMAIN
           private const val PROMOTION_DOMAIN = "promotion." + AUCTION_DOMAIN_BASE
           const val PROMOTION_HTTP = "http://" + PROMOTION_DOMAIN
           private const val SEARCH_DOMAIN = "search." + AUCTION_DOMAIN_BASE
           private const val SEARCH_HTTP = "http://" + SEARCH_DOMAIN
           @NeedInjectionFromSwitch
           private val SIGNIN_DOMAIN = "signin." + AUCTION_DOMAIN_BASE
           private val SIGNIN_SSL: String
                @JvmName("getSIGNIN_SSL") get() = "https://" + SIGNIN_DOMAIN
           @NeedInjectionFromSwitch
           private val M_DOMAIN = "m." + AUCTION_DOMAIN_BASE
           private val M_HTTP: String
                @JvmName("getM_HTTP") get() = "http://" + M_DOMAIN
           @NeedInjectionFromSwitch
           private val MOBILE_DOMAIN = "mobile." + AUCTION_DOMAIN_BASE
           private val MOBILE_SSL: String
               @JvmName("getMOBILE_SSL") get() = "https://" + MOBILE_DOMAIN
           @NeedInjectionFromSwitch
           private val MITEM_DOMAIN = "mitem." + AUCTION_DOMAIN_BASE
           /**
            * The HTTP and HTTPS forms of the same domain exist side by side, so PATH_MITEM_VIP and
            * PATH_MITEM_VIP_SSL differ only in scheme.
            */
           private val MITEM_HTTP: String
               @JvmName("getMITEM_HTTP") get() = "http://" + MITEM_DOMAIN
           private val MITEM_SSL: String
               @JvmName("getMITEM_SSL") get() = "https://" + MITEM_DOMAIN
           /**
            * This is written as a literal rather than derived from MCASH_DOMAIN below, so the two
            * have to be edited together.
            */
           const val MCASH_SSL = "https://mcash.mobilians.co.kr"
           private const val MCASH_DOMAIN = "mcash.mobilians.co.kr"
           private const val ITEM_PAGE_HTTP = "http://itempage.shop.example"
           private const val ITEM_PAGE3_HTTP = "http://itempage3.shop.example"
           private const val ITEM_PAGE_DOMAIN = "itempage." + AUCTION_DOMAIN_BASE
           private const val ITEM_PAGE3_DOMAIN = "itempage3." + AUCTION_DOMAIN_BASE
           private const val LISTINGS_DOMAIN = "listings." + AUCTION_DOMAIN_BASE
           private const val LISTINGS_HTTP = "http://" + LISTINGS_DOMAIN
           @NeedInjectionFromSwitch
           private val MMYA_DOMAIN = "mmya." + AUCTION_DOMAIN_BASE
           private val MMYA_HTTP: String
               @JvmName("getMMYA_HTTP") get() = "http://" + MMYA_DOMAIN
           /**
            * A fixed literal host and path that does not follow AUCTION_DOMAIN_BASE; the same
            * holds for the other full-URL literals further down.
            */
           const val PATH_MW_SSL_ORDER_LIST_ONLINE = "https://mw.shop.example/MW/my/orderlistOnline.jsp"
           private const val ANDROID_MARKET_DOMAIN = "market.android.com"
           const val ANDROID_MARKET_HTTP = "http://" + ANDROID_MARKET_DOMAIN
           const val ANDROID_MARKET_HTTPS = "https://" + ANDROID_MARKET_DOMAIN
           /**
            * These are bare scheme names without "://", in the form returned by Uri.getScheme, so
            * they can be compared against it directly.
            */
           const val SMS = "sms"
           const val TEL = "tel"
           /**
            * These are charset names in the form accepted by the java.net.URLEncoder and
            * URLDecoder overloads that take a charset name string.
            */
           const val EUC_KR = "EUC-KR"
           const val UTF_8 = "UTF-8"
           const val HTTP = "http"
           const val HTTPS = "https"
           const val MARKET = "market"
           const val INTENT = "intent"
           const val BROWSER_FALLBACK_URL = "browser_fallback_url"
           /**
            * SCHEME_HOST_SEPARATOR is "://" and URI_SCHEME_SEPARATOR is "//"; the first joins a
            * scheme to a host, and the second is the start of a scheme-specific part.
            */
           const val SCHEME_HOST_SEPARATOR = "://"
           const val AUCTION_SCHEME = "auction://"
           const val AT_PARAM_KEY = "at"
           const val RT_PARAM_KEY = "rt"
           const val CODE_PARAM_KEY = "code"
           const val REPEAT_PARAM_KEY = "repeat"
           const val TS_OK_PARAM_KEY = "ts_ok"
           const val ICOURL_PARAM_KEY = "icourl"
           const val IS_PC_URL_PARAM_KEY = "ispcurl"
           const val NO_PARAM_KEY = "no"
           const val IS_FAMILY_PARAM_KEY = "isfamily"
           const val IS_SMILE_DELIVERY_PARAM_KEY = "isSmileDelivery"
           const val ITEM_ID_PARAM_KEY = "ItemID"
           const val EVENT_NO_PARAM_KEY = "eventno"
           const val ITEM_NO_PARAM_KEY = "itemNo"
           const val CATEGORY_CODE_PARAM_KEY = "categorycode"
           const val TYPE_PARAM_KEY = "type"
           const val SEQ_NO_PARAM_KEY = "seqno"
           /**
            * This is a query-parameter key, despite the KEYWORD prefix in its name.
            */
           const val KEYWORD_SOCIAL_SESSION_ID = "socialsessionid"
           const val ALLOW_LOGIN_PARAM_KEY = "allowlogin"
           const val ADULT_OK_PARAM_KEY = "adult_ok"
           const val ACTION_PARAM_KEY = "action"
           const val MESSAGE_PARAM_KEY = "message"
           const val MSG_PARAM_KEY = "msg"
           const val BODY_PARAM_KEY = "body"
           const val SCHEME_PARAM_KEY = "scheme"
           const val IMMC_KEY_PARAM_KEY = "key"
           const val IMMC_VALUE_PARAM_KEY = "value"
           /**
            * This is a literal copy of WEB_FRONT_PARAM_KEY, "=" and AUCTION_PARAM_VALUE; editing
            * either private constant does not update it.
            */
           const val WEB_FRONT_KEY_WITH_VALUE = "WF=A"
           private const val WEB_FRONT_PARAM_KEY = "WF"
           const val ORDER_NO_PARAM_KEY = "orderno"
           /**
            * Uri.getQueryParameter matches names case-sensitively, so reading both the
            * "IsFreeShipping" and "isfreeshipping" spellings needs two lookups.
            */
           const val IS_FREE_SHIPPING_PARAM_KEY = "IsFreeShipping"
           const val IS_FREE_SHIPPING_PARAM_KEY_OLD = "isfreeshipping"
           const val EXPIRE_TIME_PARAM_KEY = "expireTime"
           const val DELAY_TIME_PARAM_KEY = "delayTime"
           const val CATEGORY_PARAM_KEY = "category"
           const val QUERY_PARAM_KEY = "query"
           const val TARGET_PARAM_KEY = "target"
           const val TARGET_URL_PARAM_KEY = "targeturl"
           const val REDIRECT_URL_PARAM_KEY = "redirectUrl"
           const val RETURN_URL_KEY = "returnUrl"
           const val CALLBACK_JAVASCRIPT_PARAM_KEY = "callbackjavascript"
           const val TITLE_PARAM_KEY = "title"
           const val KEYWORD_PARAM_KEY = "keyword"
           const val PID_PARAM_KEY = "pid"
           const val ACT_PARAM_KEY = "act"
           const val AUTH_URL_PARAM_KEY = "authUrl"
           const val INSTALL_URL_PARAM_KEY = "installurl"
           const val APP_PARAM_KEY = "app"
           const val BCODE_PARAM_KEY = "bcode"
           const val CACHE_MODE_PARAM_KEY = "cachemode"
           const val DATA_PARAM_KEY = "data"
           const val DIRECT_PARAM_KEY = "direct"
           const val FULL_SCREEN_PARAM_KEY = "fullscreen"
           const val LOGIN_TYPE_PARAM_KEY = "loginType"
           const val NAME_PARAM_KEY = "name"
           const val PARAM_KEY_IS_GROUP_ITEM_TAB = "isgroupitemtab"
           const val PARAM_PARAM_KEY = "param"
           const val PBCD_PARAM_KEY = "pbcd"
           const val PUSH_PARAM_KEY = "push"
           const val TAB_PARAM_KEY = "tab"
           const val TICKET_PARAM_KEY = "ticket"
           const val URL_PARAM_KEY = "url"
           /**
            * These three authorities are public and can be compared with Uri.getHost. The private
            * ones after them are only reachable through the composed AUCTION_* constants in this
            * object.
            */
           const val SCHEME_AUTHORITY_WEBVIEW = "webview"
           const val SCHEME_AUTHORITY_AUCTION_SERVICE = "auctionservice"
           const val SCHEME_AUTHORITY_OPEN_COUPON = "opencoupon"
           private const val SCHEME_AUTHORITY_WEBVIEW_CLOSE = "webviewclose"
           private const val SCHEME_AUTHORITY_REPORT_WEBVIEW_CLOSE = "reportwebviewclose"
           private const val SCHEME_AUTHORITY_ESCROW = "escrow"
           private const val SCHEME_AUTHORITY_CLOSE_AND_REFRESH = "closeandrefresh"
           private const val SCHEME_AUTHORITY_TOAST_MSG = "toast_msg"
           private const val SCHEME_AUTHORITY_ITEM = "item"
           private const val SCHEME_AUTHORITY_ITEM_QNA_WRITE = "itemqna_write"
           private const val SCHEME_AUTHORITY_SHARE = "share"
           private const val SCHEME_AUTHORITY_MEMBER = "member"
           private const val SCHEME_AUTHORITY_OPEN_WINDOW = "openwindow"
           private const val SCHEME_AUTHORITY_OPEN_WINDOW_V2 = "openwindow.v2"
           private const val SCHEME_AUTHORITY_OPEN_BROWSER = "openbrowser"
           private const val SCHEME_AUTHORITY_MY_AUCTION = "myauction"
           private const val SCHEME_AUTHORITY_TOUR = "tour"
           private const val SCHEME_AUTHORITY_RECOMMEND = "recommend"
           private const val SCHEME_AUTHORITY_SETTINGS = "settings"
           private const val SCHEME_AUTHORITY_GET_CONTACT = "getcontact"
           private const val SCHEME_AUTHORITY_IMMC = "immc"
           private const val SCHEME_AUTHORITY_COOKIE_REFRESH = "cookie_refresh"
           private const val SCHEME_AUTHORITY_COOKIE_EXPIRE = "cookie_expire"
           private const val SCHEME_AUTHORITY_MESSAGE = "message"
           private const val SCHEME_AUTHORITY_RUN_APP = "runapp"
           private const val SCHEME_AUTHORITY_PROMOTION = "promotion"
           private const val SCHEME_AUTHORITY_PUSH_MESSAGE = "pushmessage"
           private const val SCHEME_AUTHORITY_SEARCH = "search"
           private const val SCHEME_AUTHORITY_SEARCH_BY_SPEECH = "searchbyspeech"
           private const val SCHEME_AUTHORITY_SEARCH_HOME = "searchhome"
           private const val SCHEME_AUTHORITY_REMOTE_ORDER = "remoteorder"
           private const val SCHEME_AUTHORITY_REVIEW = "review"
           private const val SCHEME_AUTHORITY_MOVING = "moving"
           private const val SCHEME_AUTHORITY_EVENT_PUSH = "eventpush"
           private const val SCHEME_AUTHORITY_SMILE_DELIVERY_HOME = "smiledeliveryhome"
           private const val SCHEME_AUTHORITY_MY_E_COUPON = "myecoupon"
           private const val SCHEME_AUTHORITY_BROWSE = "browse"
           private const val SCHEME_AUTHORITY_BEST = "best"
           private const val SCHEME_AUTHORITY_BEST100 = "best100"
           private const val SCHEME_AUTHORITY_CART = "cart"
           private const val SCHEME_AUTHORITY_CHECK_INSTALL = "checkinstall"
           private const val SCHEME_AUTHORITY_E_COUPON = "cytero"
           private const val SCHEME_AUTHORITY_CREATE_WEB_SHORTCUT = "createwebshortcut"
           private const val SCHEME_AUTHORITY_LP = "lp"
           private const val SCHEME_AUTHORITY_START_BY_SHORTCUT = "startbyshortcut"
           private const val SCHEME_AUTHORITY_MART_SMART = "mart_smart"
           private const val SCHEME_AUTHORITY_MART_FOOD = "mart_food"
           private const val SCHEME_AUTHORITY_CORNER_MART_SMART = "corner_mart_smart"
           private const val SCHEME_AUTHORITY_CORNER_MART_ONEDAY = "corner_mart_oneday"
           private const val SCHEME_AUTHORITY_MART_ONEDAY = "mart_oneday"
           private const val SCHEME_AUTHORITY_LOGIN_RESULT = "loginresult"
           private const val SCHEME_AUTHORITY_LOGOUT_RESULT = "logoutresult"
           private const val SCHEME_AUTHORITY_HOME_MAIN = "homemain"
           private const val SCHEME_AUTHORITY_MAIN_HOME = "mainhome"
           private const val SCHEME_AUTHORITY_HOME_SMILE_DELIVERY = "home_smiledelivery"
           private const val SCHEME_AUTHORITY_FAVORITE_ITEM = "favoriteitem"
           private const val SCHEME_AUTHORITY_MEMBER_TS = "memberts"
           private const val SCHEME_AUTHORITY_ORDER_DELIVERY = "orderdelivery"
           private const val SCHEME_AUTHORITY_RPP = "rpp"
           private const val SCHEME_AUTHORITY_WEB_REFRESH = "web_refresh"
           private const val SCHEME_AUTHORITY_SMILE_DELIVERY_SEARCH = "smiledeliverysearch"
           private const val SCHEME_AUTHORITY_FROM_NFC = "fromnfc"
           private const val SCHEME_AUTHORITY_APP_HEADER = "appheader"
           private const val SCHEME_AUTHORITY_CORNER_SPECIAL = "corner_special"
           private const val SCHEME_AUTHORITY_CORNER_BRAND = "corner_brand"
           private const val SCHEME_AUTHORITY_CORNER_BEST = "corner_best"
           private const val SCHEME_AUTHORITY_PETPLUS = "petplus"
           private const val SCHEME_AUTHORITY_SMILE_DELIVERY_BEST = "smiledeliverybest"
           /**
            * This is the bare scheme name, comparable with Uri.getScheme; AUCTION_SCHEME is the
            * prefix form that includes "://".
            */
           const val AUCTION = "auction"
           /**
            * These are values of the type parameter for open-window links. The search, escrow and
            * myauction values are the same strings as the matching authorities.
            */
           const val OPEN_WINDOW_SCHEME_TYPE_SEARCH = "search"
           const val OPEN_WINDOW_SCHEME_TYPE_BIZPLUS = "bizplus"
           const val OPEN_WINDOW_SCHEME_TYPE_ESCROW = "escrow"
           const val OPEN_WINDOW_SCHEME_TYPE_MY_AUCTION = "myauction"
           const val OPEN_WINDOW_SCHEME_TYPE_PICKNDECO = "pickndeco"
           const val OPEN_WINDOW_SCHEME_TYPE_SIMPLE_HEADER = "simpleheader"
           const val OPEN_WINDOW_SCHEME_TYPE_NONE_HEADER = "noneheader"
           const val OPEN_WINDOW_SCHEME_TYPE_OVERSEA = "oversea"
           const val OPEN_WINDOW_SCHEME_TYPE_DELIVERY = "delivery"
           const val OPEN_WINDOW_SCHEME_TYPE_SMILE_DELIVERY_HEADER = "smiledeliveryheader"
           private const val OPEN_WINDOW_SCHEME_TYPE_REOPENWINDOW = "reopenwindow"
           /**
            * The constants marked LOWERCASE, and some of the others, are lowercase, while
            * ORDER_COMPLETE uses mixed case and TRUE and Y are uppercase. Whether a match succeeds
            * depends on how callers compare them.
            */
           const val AUCTION_PARAM_VALUE_TRUE = "TRUE"
           const val AUCTION_PARAM_VALUE_REFRESH_LOWERCASE = "refresh"
           const val AUCTION_PARAM_VALUE_IN_APP = "inapp"
           const val AUCTION_PARAM_VALUE_ORDER_CANCEL_LOWERCASE = "ordercancel"
           const val AUCTION_PARAM_VALUE_APP_LOGOUT_LOWERCASE = "applogout"
           const val AUCTION_PARAM_VALUE_ORDER_COMPLETE = "orderComplete"
           const val AUCTION_PARAM_VALUE_REDIRECT_LOWERCASE = "redirect"
           const val AUCTION_PARAM_VALUE_Y = "Y"
           const val AUCTION_PARAM_VALUE_CLOSE_LOWERCASE = "close"
           const val AUCTION_PARAM_VALUE_SETTINGS = "settings"
           const val AUCTION_PARAM_VALUE_LOAD_CACHE_ELSE_NETWORK = "loadcacheelse"
           const val AUCTION_REOPEN_WINDOW_SCHEME = AUCTION_SCHEME + OPEN_WINDOW_SCHEME_TYPE_REOPENWINDOW
           /**
            * If these are used as prefixes of a scheme-specific part, a form ending in "?" only
            * matches when a query follows the authority. Forms without it, such as
            * "//itemqna_write" and "//myauction", also match a following path or nothing at all.
            */
           const val AUCTION_ITEM_SCHEME_SPECIFIC_PART = "//item?"
           const val AUCTION_ITEM_QNA_WRITE_SCHEME_SPECIFIC_PART = "//itemqna_write"
           const val AUCTION_MY_AUCTION_SCHEME_SPECIFIC_PART = "//myauction"
           const val AUCTION_ESCROW_SCHEME_SPECIFIC_PART = "//escrow?"
           const val AUCTION_RPP_SCHEME_SPECIFIC_PART = "//rpp?"
           const val AUCTION_LP_SCHEME_SPECIFIC_PART = "//lp?"
           const val AUCTION_SEARCH_SCHEME_SPECIFIC_PART = "//search?"
           const val AUCTION_SEARCH_HOME_SCHEME_SPECIFIC_PART = "//searchhome?"
           const val AUCTION_BROWSE_SCHEME_SPECIFIC_PART = "//browse?"
           const val AUCTION_REMOTE_ORDER_SCHEME_SPECIFIC_PART = "//remoteorder?"
           const val AUCTION_MOVING_SCHEME_SPECIFIC_PART = "//moving?"
           const val AUCTION_EVENT_PUSH_SCHEME_SPECIFIC_PART = "//eventpush?"
           const val AUCTION_PROMOTION_SCHEME_SPECIFIC_PART = "//promotion?"
           const val AUCTION_GET_CONTACT_SCHEME_SPECIFIC_PART = "//getcontact?"
           const val AUCTION_MY_E_COUPON_SCHEME_SPECIFIC_PART = "//myecoupon"
           const val AUCTION_BEST100_SCHEME_SPECIFIC_PART = "//best100?"
           const val AUCTION_CART_SCHEME_SPECIFIC_PART = "//cart?"
           /**
            * This resolves to "//fromnfc?". It is built from the private authority, while the
            * literal forms above repeat the authority text by hand.
            */
           const val AUCTION_FROM_NFC_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_FROM_NFC + "?"
           /**
            * This resolves to "//openwindow.v2?", which "//openwindow" alone would not match if
            * used as a prefix.
            */
           const val AUCTION_OPEN_WINDOW_V2_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_OPEN_WINDOW_V2 + "?"
           const val AUCTION_E_COUPON_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_E_COUPON
           const val AUCTION_OPEN_WINDOW_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_OPEN_WINDOW
           const val AUCTION_RUN_APP_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_RUN_APP
           const val AUCTION_WEBVIEW_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_WEBVIEW
           const val AUCTION_MESSAGE_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_MESSAGE
           const val AUCTION_WEBVIEW_CLOSE_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_WEBVIEW_CLOSE
           const val AUCTION_REPORT_WEBVIEW_CLOSE_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_REPORT_WEBVIEW_CLOSE
           const val AUCTION_CLOSE_AND_REFRESH_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_CLOSE_AND_REFRESH
           const val AUCTION_CHECK_INSTALL_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_CHECK_INSTALL
           const val AUCTION_APP_HEADER_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_APP_HEADER
           const val AUCTION_SHARE_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_SHARE
           const val AUCTION_SETTINGS_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_SETTINGS
           const val AUCTION_OPEN_BROWSER_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_OPEN_BROWSER
           const val AUCTION_TOAST_MSG_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_TOAST_MSG
           const val AUCTION_MEMBER_ADULT_OK_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_MEMBER + "?" + ADULT_OK_PARAM_KEY + "="
           /**
            * The "auth_id" key is written inline here and has no PARAM_KEY constant of its own.
            */
           const val AUCTION_MEMBER_AUTH_ID_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_MEMBER + "?" + "auth_id" + "="
           const val AUCTION_MEMBER_TS_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_MEMBER_TS
           const val AUCTION_TOUR_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_TOUR
           const val AUCTION_IMMC_COOKIE_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_IMMC
           const val AUCTION_COOKIE_REFRESH_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_COOKIE_REFRESH
           const val AUCTION_COOKIE_EXPIRE_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_COOKIE_EXPIRE
           const val AUCTION_LOGIN_RESULT_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_LOGIN_RESULT
           const val AUCTION_LOGOUT_RESULT_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_LOGOUT_RESULT
           const val AUCTION_REVIEW_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_REVIEW
           /**
            * This literal duplicates the private SCHEME_AUTHORITY_CREATE_WEB_SHORTCUT instead of
            * being built from it.
            */
           const val AUCTION_CREATE_WEB_SHORTCUT_SCHEME_SPECIFIC_PART = "//createwebshortcut"
           const val AUCTION_CORNER_MART_SMART_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_CORNER_MART_SMART
           const val AUCTION_CORNER_MART_ONEDAY_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_CORNER_MART_ONEDAY
           const val AUCTION_CORNER_BEST_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_CORNER_BEST
           const val AUCTION_START_BY_SHORTCUT_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_START_BY_SHORTCUT
           const val AUCTION_SMILE_DELIVERY_HOME_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_SMILE_DELIVERY_HOME
           const val AUCTION_SMILE_DELIVERY_BEST_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_SMILE_DELIVERY_BEST
           const val AUCTION_HOME_SMILE_DELIVERY_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_HOME_SMILE_DELIVERY
           const val AUCTION_SMILE_DELIVERY_SEARCH_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_SMILE_DELIVERY_SEARCH
           const val AUCTION_SMILE_DELIVERY_SEARCH_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_SMILE_DELIVERY_SEARCH + "?"
           const val AUCTION_MART_ONEDAY_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_MART_ONEDAY
           const val AUCTION_MART_FOOD_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_MART_FOOD
           const val AUCTION_FAVORITE_ITEM_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_FAVORITE_ITEM
           const val AUCTION_ORDER_DELIVERY_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_ORDER_DELIVERY
           const val AUCTION_WEB_REFRESH_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_WEB_REFRESH
           const val AUCTION_BEST_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_BEST
           /**
            * This literal repeats the private SCHEME_AUTHORITY_MAIN_HOME, "mainhome", and adds a
            * trailing "?".
            */
           const val AUCTION_MAIN_HOME_SCHEME_SPECIFIC_PART = "//mainhome?"
           const val AUCTION_CORNER_SPECIAL_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_CORNER_SPECIAL
           const val AUCTION_CORNER_BRAND_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_CORNER_BRAND
           const val AUCTION_PETPLUS_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_PETPLUS
           const val AUCTION_HOME_MAIN_SCHEME = AUCTION_SCHEME + SCHEME_AUTHORITY_HOME_MAIN
           const val AUCTION_SEARCH_BY_SPEECH_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_SEARCH_BY_SPEECH + "?"
           const val AUCTION_PUSH_MESSAGE_SCHEME_SPECIFIC_PART = URI_SCHEME_SEPARATOR + SCHEME_AUTHORITY_PUSH_MESSAGE + "?"
           /**
            * These are petplus link type values. They sit beside
            * AUCTION_PETPLUS_SCHEME_SPECIFIC_PART, which is "//petplus".
            */
           const val PETPLUS_TYPE_SH = "sh"
           const val PETPLUS_TYPE_PU = "pu"
           const val KAKAO_LINK = "kakaolink"
           const val PARAMETER_COMPANYID2 = "companyid"
           const val PARAMETER_DATE = "date"
           const val KEYWORD_APK_EXT = ".apk"
           const val KEYWORD_MP4 = "mp4"
           const val KEYWORD_MOBILE_SIGNUP_SMILE_CLUB_GATE = "mobilesignupsmileclubgate.aspx"
           /**
            * The parameter names used here match the query keys hard-coded in
            * PATH_SEARCH_MOBILE_LIST_LOTTECATE and PATH_SEARCH_MOBILE_LIST_BRAND.
            */
           const val LOTTE_CATE_PARAM_KEY = "lottecate"
           const val BRAND_SHOP_CATE_PARAM_KEY = "brandshopcate"
           const val MAX_PRICE_PARAM_KEY = "maxPrice"
           const val MIN_PRICE_PARAM_KEY = "minPrice"

           const val S_PUSH_PARAM_KEY = "sPush"
           const val AUTO_LOGIN_PARAM_KEY = "auto"

           /**
            * The "A" value also appears inside the literal WEB_FRONT_KEY_WITH_VALUE.
            */
           private const val AUCTION_PARAM_VALUE = "A"

           /**
            * 이 Uri의 path가 [pathArray]의 값 중 하나와 같은지 확인합니다. path가 없으면 false입니다.
            */
           fun Uri.findPath(pathArray: Array<String>, ignoreCase: Boolean = true): Boolean {
               // Uri.getPath can return null, and that case returns false before any comparison.
               // An empty pathArray also returns false, because the loop never runs.
               if (this.path == null) return false
               var foundPath = false
               for (path in pathArray) {
                   // Only exact, whole-path matches count; with the default ignoreCase of true,
                   // "/SmileDelivery/Home" matches "/smiledelivery/home". Prefixes do not match,
                   // so each trailing-slash variant must be listed in the array.
                   if (this.path.equals(path, ignoreCase)) {
                       foundPath = true
                       break
                   }
               }
               return foundPath
           }
           /**
            * This is a member extension inside the object, so outside code reaches it by importing
            * it from AuctionUrlConstants or by calling it inside with(AuctionUrlConstants).
            */
           fun getSchemeHybridSharpDefaultN(serviceID: Int): String {
               return MOBILE_SSL + "/default.aspx#" + serviceID
           }
           fun getSchemeHybridSharpN(serviceID: Int): String {
               return MOBILE_SSL + "/#" + serviceID
           }
           fun isTrackProdOnDev(): Boolean {
               return TRACK_PROD_ON_DEV
           }
           /**
            * This getter and the paths below it rebuild their string on each read, because they
            * rest on non-const domain vals.
            */
           val MOBILE_HTTP: String
                get() = "http://$MOBILE_DOMAIN"
           val PATH_MOBILE_MY_ORDER_LIST: String
                get() = MOBILE_HTTP + "/my/MyOrderList.aspx"
           val PATH_AUCTION_VIP: String
                get() = MOBILE_HTTP + "/item/viewitem.aspx"

           val PATH_AUCTION_VIP_MVC: String
                get() = MMYA_HTTP + "/item/vip"

           const val PATH_MW_ITEM_VIEW_ITEPM = "http://mw.shop.example/mw/item/viewitem.jsp"
           val PATH_MITEM_VIP: String
                get() = MITEM_HTTP + "/vip"

           val PATH_MITEM_VIP_SSL: String
                get() = MITEM_SSL + "/vip"

           const val PATH_MW_ITEM_API_CART_LIST = MW_HTTP + "/MW/item/ApiCartList.jsp"
           /**
            * The search prefixes end with "keyword=" or "category=" so that the caller appends the
            * value. That value needs URL encoding with whichever charset the target page expects.
            */
           val PATH_SEARCH_MOBILE_WEB: String
                get() = MOBILE_HTTP + "/Search/Search.aspx?keyword="

           val PATH_SEARCH_MOBILE_LIST_BRAND: String
                get() = MOBILE_HTTP + "/Search/ListBrand.aspx?brandshopcate="

           val PATH_SEARCH_MOBILE_LIST_LOTTECATE: String
                get() = MOBILE_HTTP + "/Search/ListLotte.aspx?lottecate="

           val PATH_SEARCH_CATEGORY_MOBILE_WEB: String
                get() = MOBILE_HTTP + "/Search/List.aspx?category="

           /**
            * The "?category=" here comes after "#", so it belongs to the fragment.
            * Uri.getQueryParameter does not see it, and the server does not receive it.
            */
           val PATH_SEARCH_CATEGORY_WEB: String
                get() = M_HTTP + "/Listing/#/list?category="

           val PATH_SEARCH_M_WEB: String
                get() = M_HTTP + "/Search/#/search?keyword="

           val PATH_LISTING_MMYA_CATEGORY_WEB: String
                get() = MMYA_HTTP + "/Listing/#/list?category="

           /**
            * This is a fixed literal on the search host, equal to SEARCH_HTTP plus
            * "/search/search.aspx?keyword=", but not built from it.
            */
           const val PATH_SEARCH_KEYWORD_PC = "http://search.shop.example/search/search.aspx?keyword="
           val PATH_SEARCH_MMYA_WEB: String
                get() = MMYA_HTTP + "/Search/#/search?keyword="

           val PATH_SEARCH_MMYA_CATEGORY_WEB: String
                get() = MMYA_HTTP + "/Search/#/list?category="

           const val PATH_MW_MAIN_JSP = "http://mw.shop.example/MW/main.jsp"
           const val PATH_MW_ORDER_LIST_ONLINE = "http://mw.shop.example/MW/my/orderlistOnline.jsp"
           val PATH_MOBILE_SSL_MY_ORDER_LIST: String
                get() = MOBILE_SSL + "/my/MyOrderList.aspx"

           val PATH_SIGNIN: String
                get() = SIGNIN_SSL + "/Authenticate/MobileLogin"
           val PATH_SSL_MEMBER_LOGOUT: String
                get() = MEMBER_SSL + "/Authenticate/Logout.aspx"
           val PATH_MEMBER_LOGIN: String
                get() = MEMBER_HTTP + "/Authenticate/m/"

           /**
            * This is a bare path segment with slashes on both sides, with no host attached.
            */
           const val PATH_IPAY = "/ipay/"

           val PATH_MEMBER_LOGOUT: String
                get() = MEMBER_HTTP + "/Authenticate/Logout.aspx"
           val PATH_MEMBER_HELP_LIST: String
                get() = MEMBER_HTTP + "/Help/HelpList.aspx"
           val PATH_PAY_INFO_OLD: String
                get() = MOBILE_HTTP + "/Help/Payment.aspx"
           /**
            * This query value is a fixed literal that is passed as written.
            */
           const val PATH_PAY_INFO = "http://promotion.shop.example/promotion/mobile/eventview.aspx?txtMD=066AFC5437"
           val PATH_PRIVACY_INFO: String
                get() = MEMBER_HTTP + "/Help/Privacy.aspx"
           const val PATH_ITEM_PAGE3_DETAIL_VIEW = "http://itempage3.shop.example/DetailView.aspx"
           const val PATH_ITEM_PAGE_DETAIL_VIEW = "http://itempage.shop.example/DetailView.aspx"
           const val PATH_LISTINGS_CATEGORY_WEB = "http://listings.shop.example/category/list.aspx?category="
           const val PATH_BUT_AUCTION_BUY_CART = "http://buy.shop.example/buy/A2014Mobile/Cart/Cart.aspx"
           /**
            * PATH_AUCTION_ERROR and PATH_AUCTION_EVENT have no scheme and end partway through a
            * path, so they can only be found as substrings of a full URL string.
            */
           const val PATH_AUCTION_ERROR = "www.shop.example/error_"
           const val PATH_HOME_SHOPPING = "/homeshopping"
           /**
            * This resolves to "/homeshopping/broadcastschedule". Like its siblings it is only a
            * path, so it has to be matched against Uri.getPath rather than a full URL.
            */
           const val PATH_HOME_SHOPPONG_SCEHDULE = PATH_HOME_SHOPPING + "/broadcastschedule"
           const val PATH_HOME_SHOPPING_CORNER = PATH_HOME_SHOPPING + "/home"
           const val PATH_HOME_SHOPPONG_BEST = PATH_HOME_SHOPPING + "/best"
           const val PATH_HOME_SHOPPING_INDEX = PATH_HOME_SHOPPING + "/index"
           const val PATH_AUCTION_EVENT = "shop.example/event/"

           /**
            * These arrays are intended as pathArray input for findPath, and each lists the slash
            * and "/n/" variants that an exact match needs. They are mutable Array objects, so val
            * only fixes the reference; any caller can replace an element.
            */
           val PATH_ARRAY_SMILE_DELIVERY_CORNER_HOME =  arrayOf("/smiledelivery/home", "/smiledelivery/home/", "/n/smiledelivery")
           val PATH_ARRAY_SMILE_DELIVERY_HOME_TAB = arrayOf("/smiledelivery", "/smiledelivery/")
           val PATH_ARRAY_SMILE_DELIVERY_BEST = arrayOf("/smiledelivery/best", "/smiledelivery/best/", "/n/smiledelivery/best")
           val PATH_ARRAY_SMILE_DELIVERY_LP = arrayOf("/smiledelivery/category", "/smiledelivery/category/", "/n/smiledelivery/category")
           val PATH_ARRAY_SMILE_DELIVERY_SEARCH =  arrayOf("/smiledelivery/search", "/smiledelivery/search/", "/n/smiledelivery/search")
           /**
            * Unlike the other arrays, the two review paths are different pages rather than
            * spelling variants of one path, and neither has a trailing-slash form.
            */
           val PATH_ARRAY_REVIEW =  arrayOf("/review/reviewmobile/registreviewmobile", "/review/reviewmobile/editreviewmobile")
}
