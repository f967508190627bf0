/*
 * Holds path and label strings: section paths, page paths, area and action types, and area codes
 * grouped in nested objects. A few entries are templates or prefixes that callers finish with
 * their own values rather than complete paths. The nested objects under AREA_CODES give dotted
 * names such as AREA_CODES.SMILE_DELIVERY.SRP.MORE.
 */
package com.ebay.kr.auction.constant

object PDSTrackingConstant {
    const val GNB = "/gnb"

    const val HOME = "/home"

    const val HOME_MAIN = "/home/home"

    const val BEST = "/home/best"

    /**
     * Equal to BEST, so a received path cannot be traced back to just one of these two names.
     */
    const val HOME_BEST = "/home/best"

    const val HOME_BRAND = "/home/brand"

    const val HOME_DEPARTMENT_STORE = "/home/department_store"

    const val TRAVEL = "/home/cytero/travel"

    const val FRESH = "/home/mart/fresh"

    const val ALLKILL = "/allkill"

    const val ALLKILL_MAIN = "/home/allkill/main"

    const val ALLKILL_MENU = "/home/allkill/menu"

    const val ALLKILL_GROUP_DEAL = "/home/allkill/groupdeal"

    const val CYTERO = "/home/cytero/cytero"

    /**
     * Upper-case /LP differs from LP's /lp, since string comparison is case-sensitive.
     */
    const val M_LP = "/LP"

    const val M_SRP = "/search"

    /**
     * Format template with one %s; String.format(LP, "100") gives /lp?category=100.
     */
    const val LP = "/lp?category=%s"

    /**
     * Two %s slots are filled in order, keyword then category: keyword shoes and category 20 give
     * /search?keyword=shoes&category=20.
     */
    const val SRP = "/search?keyword=%s&category=%s"

    /**
     * Ends at itemno=, so the item number is appended: VIP + 123 gives /vip?itemno=123.
     */
    const val VIP = "/vip?itemno="

    const val LOGIN = "/login"

    const val SETTING = "/setting"

    const val OLDVIP = "/vip"

    const val POPUP_NOTICE = "/common/popup/"

    const val ITEMORDER_LOGOUT = "/itemorder/logout"

    const val COMMON_HEADER_LP = "/common/header/4"

    const val COMMON_FOOTER_HOME = "/common/footer/1"

    const val COMMON_GNB = "/common/gnb"

    /** 페이지 정보 **/
    const val PAGE_HOME_HOMEMAIN = "/page/home/homemain"
    const val PAGE_HOME_BRAND = "/page/home/brand"
    const val PAGE_HOME_BEST = "/page/home/best"
    const val PAGE_HOME_DEPARTMENTSTORE = "/page/home/departmentstore"
    const val PAGE_HOME_TOUR = "/page/home/tour"
    const val PAGE_HOME_CYTERO = "/page/home/cytero"
    const val PAGE_HOME_CYTERO_MYECOUPON = "/page/home/cytero/myecoupon"
    const val PAGE_HOME_FRESHFOOD = "/page/home/freshfood"
    const val PAGE_HOME_DELIVERYFOOD = "/page/home/deliveryfood"
    const val PAGE_HOME_DELIVERYFOOD_LP = "/page/home/deliveryfood/lp"
    const val PAGE_HOME_ALLKILL = "/page/home/allkill"
    const val PAGE_HOME_ALLKILL_CORNER = "/page/home/allkill/corner"
    const val PAGE_HOME_ALLKILL_GROUPDEAL = "/page/home/allkill/groupdeal"
    const val PAGE_HOME_HOME_STAR_DELIVERY ="/page/home/stardelivery"
    const val PAGE_HOME_HOMESHOPPING = "/page/home/homeshopping"
    const val PAGE_VIP = "/page/vip"
    const val PAGE_SEARCH = "/page/search"
    const val PAGE_CLP = "/page/clp"
    const val PAGE_ITEMQNAWRITE = "/page/itemqnawrite"
    const val PAGE_CART = "/page/cart"
    const val PAGE_ITEMORDER = "/page/itemorder"
    const val PAGE_SETTINGVIEW = "/page/settingview"
    const val PAGE_COMMON_WEBVIEW = "/page/webview"
    const val PAGE_UNKNOWN = "/page/unknown"
    const val PAGE_RECENT_VIEW_ITEM = "/page/recentviewitem"
    const val PAGE_SERVICEMENU = "/page/servicemenu"
    const val PAGE_SMILE_DELIVERY_BEST = "/page/home/smiledelivery/best"
    const val PAGE_SMILE_DELIVERY_SEARCH = "/page/home/smiledelivery/inputkwd"
    /**
     * Both smile delivery entries here end in =, and take a keyword or category appended to the
     * string.
     */
    const val PAGE_SMILE_DELIVERY_SRP = "/page/home/smiledelivery/search?keyword="
    const val PAGE_SMILE_DELIVERY_LP = "/page/home/smiledelivery/category?category="
    const val PAGE_SMILE_DELIVERY_CORNER_HOME = "/page/home/smiledelivery/home"


    const val AREA_TYPE_ITEM = "Item"
    const val AREA_TYPE_UTILITY = "Utility"
    const val A_TYPE_ITEM = "item"
    const val A_TYPE_LINK = "link"
    const val A_TYPE_UTILITY = "utility"
    const val ACT_CLICK = "click"
    const val ACT_VIEW = "view"
    /**
     * The impression actions are upper case, unlike click and view.
     */
    const val ACT_IMPRESSION = "IMP_VI"
    const val ACT_IMPRESSION_IR = "IMP_IR"


    object AREA_CODES {
        // 출발보장 라인
        object SMILE_DELIVERY {
            object SRP {
                /**
                 * Numeric codes are kept as strings, so they compare as text, not as numbers.
                 */
                const val MORE = "100000977"
            }

            object LP {
                const val MORE = "100001004"
            }
        }
    }
}
