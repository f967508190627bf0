/*
 * Gathers constants shared across the app in one object: string keys, preference names, action
 * strings, header type names, integer request codes, tab indices and stock type codes. Every
 * member is a const val, so its value is inlined where it is used rather than read from this
 * object at run time. Several integer groups reuse the same small numbers, so a code has meaning
 * only within its own group.
 */
package com.ebay.kr.auction.constant

/**
 * 애플리케이션에서 사용하는 상수 값
 */
object TotalConstant {
    const val IS_FROM_ANOTHER_APP = "bFromAnotherApp"
    const val IS_GROUP_ITEM_TAB = "IS_GROUP_ITEM_TAB"

    //SharedPreferences 공통 NAME
    const val SETTING_PREF = "setting_preference"
    /**
     * The value names a stored preferences file, so it must stay exactly as written, spelling
     * included; a changed name would open a different, empty store and earlier saved entries would
     * not be read.
     */
    const val ENCRYPTED_TICKET_PREFERENCE = "EncrypedTicketPreperence"

    //공통 ACTION
    const val ACTION_VIEW_TAB = "action_view_tab"
    const val ACTION_VIEW_TAB_FORCED_REFRESH = "ACTION_VIEW_TAB_FORCED_REFRESH"
    const val NFC_EVENT = "action_nfc"
    const val QRCODE_REQUEST_CODE = 49374
    const val USE_AUCTION_COOKIE = "USE_AUCTION_COOKIE"


    const val APP_HEADER_TYPE = "APP_HEADER_TYPE"
    const val APP_NAVI_BAR = "APP_NAVI_BAR"
    const val KEYWORD = "KEYWORD"
    const val CATEGORY_NAME = "CATEGORY_NAME"

    /**
     * The integer codes 200, 7020, 9000, 110, 3535 and 49374 in this object are all different, so
     * each can be told apart from the rest by value.
     */
    const val QA_LIST_REFRESH = 200
    const val TYPE_BIZPLUS = "bizplus"
    const val TYPE_DELEVERY = "delevery"
    const val TYPE_ESCROW = "escrow"
    const val TYPE_ITEM_DETAIL = "itemdetail"
    const val TYPE_MYAUCTION = "myauction"
    const val TYPE_NONEHEADER = "noneheader"
    const val TYPE_PICKNDECO = "pickndeco"
    const val TYPE_SEARCH = "search"
    const val TYPE_OVERSEA = "oversea"
    const val TYPE_ORDER_VERTICAL = "vertical"
    const val TYPE_SMILE_DELIVERY_HEADER = "smiledeliveryheader"
    const val TYPE_SIMPLE_HEADER = "simpleheader"
    const val REQUEST_CODE_VIP_REFRESH = 7020
    const val QA_TALK_QUESTION_ROW = "Q"
    const val QA_TALK_ANSWER_ROW = "A"
    const val QA_TALK_DATE_ROW = "D"
    const val REQUEST_CODE_REPORT_REVIEW = 9000
    /**
     * VIEW_MODE_LIST and VIEW_MODE_GALLERY are 0 and 1, the same numbers as HOME and STAR_DELIVERY
     * below, so a stored mode cannot be told apart from a tab index.
     */
    const val VIEW_MODE_LIST = 0
    const val VIEW_MODE_GALLERY = 1

    const val HOME = 0

    /**
     * Refers to HOME above, so this is 0.
     */
    const val APP_DEFAULT_HOME = HOME

    /**
     * Tab indices run from 0 to 8 without gaps once MART_FOOD's 6, declared after TOUR, is
     * counted: STAR_DELIVERY 1, BEST 2, HOME_SHOPPING 3, DEPARTMENT_STORE 4, CORNER_BRAND 5,
     * MART_FOOD 6, CYTERO 7, TOUR 8.
     */
    const val STAR_DELIVERY = 1

    const val BEST = 2

    const val HOME_SHOPPING = 3

    const val DEPARTMENT_STORE = 4

    const val CORNER_BRAND = 5

    const val CYTERO = 7

    const val TOUR = 8

    const val MART_FOOD = 6

    //토탈 ID 만 들어가는 고정 상수
    const val ITEM_NO = "ITEMNO"
    const val CART_NO = "CART_NO"

    const val MEGA_SPONSOR_DATE = "MEGA_SPONSOR_DATE"

    const val REQUEST_ADULT_AUTH = 110

    const val RVI_IS_EMPTY = "RVI_IS_EMPTY" //최근 본 상품 데이터 존재 여부

    const val RVI_IS_ADULT = "RVI_IS_ADULT" //성인 인증 여부

    const val REQUEST_CODE_CONTACT = 3535


    //PUSHCODE
    const val ITEM_PUSH_CODE = "PUSHCODE"

    //Item Activity 넘어온건지 여부 표시
    const val FROM_ITEM_ACTIVITY = "FROM_ITEM_ACTIVITY"

    //QA
    const val ITEM_QA_ITEMNO = "ITEM_QA_ITEMNO"
    const val ITEM_QA_ITEM_NAME = "ITEM_QA_ITEM_NAME"
    const val ITEM_QA_IS_MODE_WRITE = "ITEM_QA_IS_MODE_WRITE"
    /**
     * The value is ITEM_QA_FIRST_TALK, without the IS_, so a lookup by the constant's name as a
     * string would miss it.
     */
    const val ITEM_QA_IS_FIRST_TALK = "ITEM_QA_FIRST_TALK"
    const val ITEM_QA_SEQNO = "ITEM_QA_SEQNO"
    const val ITEM_QA_QUERY_TYPE_CODE = "ITEM_QA_QUERY_TYPE_CODE"
    const val ITEM_WEB_URL = "ITEM_WEB_URL"


    const val S_CATEGORY_ID = "category_id"


    const val BROWSE_RAW_URL = "BROWSE_RAW_URL"
    const val LATEST_VIEW_ITEM_URI_PREF = "latest_view_item_uri_pref"
    const val IS_PC_URL = "IS_PC_URL"
    /**
     * Values here mix cases, such as returnUrl and IS_PC_URL, and string matching is
     * case-sensitive, so use these constants rather than retyped strings.
     */
    const val RETURN_URL = "returnUrl"
    const val POP_UP_NOTICE_ITEM = "POP_UP_NOTICE_ITEM"

    //검색 상수
    const val SEARCH_MODE = "search_mode"
    const val SEARCH_QUERY = "query"
    const val SEARCH_SHOW_VOICE = "search_show_voice"
    const val SEARCH_REPEAT_TYPE = "search_repeat_type"
    const val FOCUS_KEYWORD = "FOCUS_KEYWORD"

    // 검색 type
    const val BRAND_SEARCH = "brand_search"
    const val KEYWORD_SEARCH = "keyword_search"
    const val CATEGORY_SEARCH = "category_search"
    const val LOTTE_SEARCH = "lotte_search"

    const val MIN_PRICE = "min_price"
    const val MAX_PRICE = "max_price"

    /**
     * The stored string is KEY_INIT_SMILE_DELIVERY rather than the constant's name, so a reader
     * must use this constant to get a match.
     */
    const val IS_SMILE_DELIVERY = "KEY_INIT_SMILE_DELIVERY"

    const val IS_SMILE_DELIVERY_FREE = "is_free_delivery"

    const val MY_CYTERO_LIST_PAGE_SIZE = 60  // 이쿠폰 페이지 사이즈

    const val MY_CYTERO_SORT_TYPE_ORDER = 1 // 이쿠폰 주문순
    const val MY_CYTERO_SORT_TYPE_EXPIRY = 2 // 이쿠폰 만료순

    /**
     * User type codes are 0 for all and 2 for unused; no code 1 is defined here.
     */
    const val MY_CYTERO_USER_TYPE_ALL = 0 // 이쿠폰 전체(조회용)
    const val MY_CYTERO_USER_TYPE_UNUSED = 2 // 이쿠폰 미사용

    const val MY_CYTERO_GIFT_TYPE_SELF = 0 // 본인쿠폰
    const val MY_CYTERO_GIFT_TYPE_GIFT = 1 // 선물쿠폰

    const val VIP_KEY_API_DELAY = "VIP_KEY_API_DELAY"
    const val VIP_KEY_WEB_URL_ITEM_ID_PARAM = "ItemID"

    const val URI_QUERY_KEY_TYPE = "type"
    const val URI_QUERY_KEY_TITLE = "title"
    const val URI_QUERY_KEY_TITLE_IMAGE = "titleimage"
    const val URI_QUERY_KEY_LANDING_TYPE = "landingType"
    const val URI_QUERY_KEY_LANDING_URL = "landingurl"
    const val URI_QUERY_KEY_SELLER_TITLE = "sellertitle"

    // ACTION
    const val ACTION_WEBBROWSER_CASCADE_REFRESH = "android.intent.action.ccwebrefresh"

    // ALLKILL
    const val ALLKILL_SELECTED_CATEGORY = "ALLKILL_SELECTED_CATEGORY"
    const val ALLKILL_SELECTED_CATEGORY_PARENT = "ALLKILL_SELECTED_CATEGORY_PARENT"
    const val ALLKILL_SELECTED_DEAL_NO = "ALLKILL_SELECTED_DEAL_NO"

    // ETC
    const val HEADER_TITLE = "headerTitle"
    const val AD_BLOCK = "AD_BLOCK"
    const val AD_TYPE = "AD_TYPE"

    // TYPE
    const val TYPE_SHORTCUT_HOMEMAIN_TAB = 0
    /**
     * TYPE_MORE, TYPE_PAGINATION and TYPE_PROGRESS are consecutive, 19 to 21, and differ from
     * TYPE_SHORTCUT_HOMEMAIN_TAB's 0.
     */
    const val TYPE_MORE = 19
    const val TYPE_PAGINATION = 20
    const val TYPE_PROGRESS = 21

    // BANNER
    const val BANNER_LIST = "BANNER_LIST"
    const val BANNER_WIDTH = "BANNER_WIDTH"
    const val BANNER_HEIGHT = "BANNER_HEIGHT"
    const val AD_CODE = "AD_CODE"

    const val SMILE_DELIVERY_RSK_AUTOSAVE_PREFERENCE = "SMILE_DELIVERY_RSK_AUTOSAVE_PREFERENCE"

    // orderID
    const val MY_CYTERO_ORDER_NO = "ORDER_NO"
    const val REMOTE_ORDER = "REMOTE_ORDER"
    const val VERTICAL = "VERTICAL"
    const val ALLKILL_VIEW_PAGER_POSITION = "ALLKILL_VIEW_PAGER_POSITION"
    const val GOBACK = "GOBACK"

    const val TRACK_EVENT_SEQ = "TRACK_EVENT_SEQ"
    const val TRACK_URL = "TRACK_URL"

    /**
     * Shortcut codes are 501, 503 and 504, and none equals the tab index of the same section:
     * CYTERO is 7 but SHORTCUT_CODE_CYTERO is 504, so the two sets cannot be swapped.
     */
    const val SHORTCUT_CODE_ALLKILL = 501
    const val SHORTCUT_CODE_MART_FOOD = 503
    const val SHORTCUT_CODE_CYTERO = 504

    // Header Banner 보임 여부
    const val SHOW_HEADER_BANNER = "ShowHeaderBanner"


    // VIP 재호출
    const val VIP_REFRESH_SCHEME = "VIP_REFRESH_SCHEME"
    /**
     * The value drops the VIP_ prefix and reads REVIEW_TAB_REFRESH.
     */
    const val VIP_REVIEW_TAB_REFRESH = "REVIEW_TAB_REFRESH"

    // The old location picker's extra, the address of the page that asked
    const val CURR_RETURN_URL = "CURR_RETURN_URL"

    // The old item page's stock types (data/ItemStockT), one code for each
    // ItemStockTypeCode, in that enum's order
    const val TYPE_NOT_AVAILABLE = 0
    /**
     * These run from 1 to 10 after TYPE_NOT_AVAILABLE's 0 and share numbers with HOME, the tab
     * indices and the view modes, so compare a stock type only against this group.
     */
    const val TYPE_BUYER_SELECTIVE = 1
    const val TYPE_BUYER_DESCRIPTIVE = 2
    const val TYPE_MIXED = 3
    const val TYPE_STAND_ALONE = 4
    const val TYPE_STAND_ALONE_MIXED = 5
    const val TYPE_CALCULATION = 6
    const val TYPE_STAND_ALONE_CALCULATION = 7
    const val TYPE_THREE_COMBINATION = 8
    const val TYPE_THREE_COMBINATION_MIXED = 9
    const val TYPE_IGNORE = 10
}
