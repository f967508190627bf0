/*
 * Routes deep-link and web URIs to the in-app web browser screen. The companion's predicates
 * decide whether a URI belongs to this executor (isHandle) and supply the factory. An instance
 * built from that URI then runs executeAction, which tests the same predicates again in a fixed
 * order and builds a WebBrowserActivityExtraData (URL, login state, title, header type) for
 * WebBrowserActivity.open. Open-window schemes first offer their target URL to ExecutorFactory so
 * other executors can claim it, and fall back to the browser only when none does. The companion's
 * start helpers let other code open the browser directly.
 */
package com.ebay.kr.auction.common.web.executors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.MovingSchemeType
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.common.web.executors.common.isMovingSchemeType
import com.ebay.kr.auction.common.web.executors.common.startsWithIgnoreProtocol
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.menu.categorylist.CornerTab
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.common.extension.decode
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.isQueryFlagTrue

/**
 * Executor for one URI; uri and url come from AuctionUrlExecutor and are read by every branch
 * below.
 */
@StabilityInferred(parameters = 0)
class ExecutorActivityWebBrowser(
    uri: Uri
) : AuctionUrlExecutor(uri) {

    /**
     * Caller-set title. It is used only as a fallback header title: for promotion-domain URLs, and
     * for listed web URLs that have no fixed title, such as use terms. When it is null or empty,
     * those cases fall back to a string resource or to "".
     */
    var currentWebHeaderTitle : String? = null

    /**
     * 경매 특정 액티비티 실행과 관련된 스킴방식을 처리합니다.
     */
    public override fun executeAction(context: Context): Boolean {
        // The openwindow.v2 test runs before the plain openwindow test, so a v2 URI never reaches
        // handleOpenWindowScheme.
        if (isHandleOpenWindowV2Scheme(uri, uri.scheme)) {
            return handleOpenWindowV2Scheme(context)
        } else if (isOpenWindowTypeScheme(url)) {
            return handleOpenWindowScheme(context)
        } else {
            // A URI with this scheme and the myauction authority opens the page given by its param
            // query, or the My Auction home when param is absent.
            if (isHandleMyAuction(uri.scheme, uri.authority)) {
                var pageUrl = getQueryParameterValue(uri, "param")
                if (pageUrl == null) {
                    pageUrl = AuctionUrlConstants.URL_MY_A_HOME
                }
                WebBrowserActivity.openUrl(context, pageUrl)
                return true
            }

            // The order-list URLs are replaced by the SSL order-list constant and opened with a
            // fixed title. This branch does not return, so execution ends at the final return
            // false.
            if (isHandleOpenOrderListSsl(url)) {
                val extra = WebBrowserActivityExtraData(
                    AuctionUrlConstants.URL_MOBILE_SSL_MY_ORDER_LIST,
                    true,
                    context.getString(R.string.order_list)
                )
                WebBrowserActivity.open(context, extra)
            } else if (isHandlePayInfoType(url) ||
                isHandleBizInfoType(url) ||
                isHandleMemberHelpList(url) ||
                isHandlePrivacyInfo(url) ||
                isHandlePromotionDomain(url) ||
                isHandleUseTermsInfo(url) ||
                isHandleCsUrl(url) ||
                isHandleMessage(url) ||
                isHandleFavorite(url) ||
                isHandleOrderDeliveryScheme(url)
            ) {
                // Favorite, message and order-delivery links need a signed-in user. When nobody is
                // logged in, the method returns false without opening anything.
                if (isHandleFavorite(url) ||
                    isHandleMessage(url) ||
                    isHandleOrderDeliveryScheme(url)
                ) {
                    if (!LoginManager.isLoggedIn()) {
                        return false
                    }
                }

                // Only pay info, member help, privacy, promotion and CS URLs keep their own
                // address with WF=A added. The three app-scheme shortcuts are swapped for fixed
                // web pages. Biz info and use-terms URLs pass through unchanged.
                val moveUrl = if (isHandlePayInfoType(url) ||
                    isHandleMemberHelpList(url) ||
                    isHandlePrivacyInfo(url) ||
                    isHandlePromotionDomain(url) ||
                    isHandleCsUrl(url)
                ) {
                    AuctionTextUtils.appendQueryParam(url, "WF=A")
                } else if (isHandleMessage(url)) {
                    AuctionUrlConstants.URL_MY_AUCTION_WEB_PUSH_MESSAGE
                } else if (isHandleFavorite(url)) {
                    AuctionUrlConstants.URL_MY_A_FAVORITE
                } else if (isHandleOrderDeliveryScheme(url)) {
                    AuctionUrlConstants.URL_MOBILE_SSL_MY_ORDER_LIST
                } else {
                    url
                }

                // The order of these cases matters. A URL under the promotion host that also
                // matches the pay-info prefix is excluded by isHandlePromotionDomain, so it gets
                // the paying_info title. A use-terms URL matches none of the fixed cases and takes
                // currentWebHeaderTitle or "".
                val title = when {
                    isHandlePayInfoType(url) -> {
                        context.getString(R.string.paying_info)
                    }
                    isHandleBizInfoType(url) -> {
                        context.getString(R.string.business_info_disclosure)
                    }
                    isHandleMemberHelpList(url) -> {
                        context.getString(R.string.member_help_list)
                    }
                    isHandlePrivacyInfo(url) -> {
                        context.getString(R.string.privacy)
                    }
                    isHandleCsUrl(url) -> {
                        context.getString(R.string.customer_service_center)
                    }
                    isHandlePromotionDomain(url) -> {
                        // For example, with currentWebHeaderTitle set to "Sale", a promotion page
                        // is titled "Sale". With it null, the auction_event string is used.
                        if (currentWebHeaderTitle.isNonEmpty()) {
                            currentWebHeaderTitle
                        } else {
                            context.getString(R.string.auction_event)
                        }
                    }
                    isHandleMessage(url) -> {
                        context.getString(R.string.push_notice)
                    }
                    isHandleFavorite(url) -> {
                        context.getString(R.string.auction_favorite)
                    }
                    isHandleOrderDeliveryScheme(url) -> {
                        context.getString(R.string.order_list)
                    }
                    currentWebHeaderTitle.isNonEmpty() -> {
                        currentWebHeaderTitle
                    }
                    else -> {
                        ""
                    }
                }

                // Only the three app-scheme shortcuts use the simple header. Every other URL
                // passes null, which leaves the header type to WebBrowserActivityExtraData's
                // default.
                val isSimpleHeaderType = (isHandleMessage(url) || isHandleFavorite(url) || isHandleOrderDeliveryScheme(url))

                val extra = WebBrowserActivityExtraData(
                    moveUrl,
                    LoginManager.isLoggedIn(),
                    title,
                    headerType = if (isSimpleHeaderType) WebBrowserActivityExtraData.HeaderType.SIMPLE else null
                )

                WebBrowserActivity.open(context, extra)
                return true
            } else if (isHandleMovingScheme(uri)) {
                // The param and title values may be null; they are passed on as they are.
                val pageUrl = getQueryParameterValue(uri, "param")
                val title = getQueryParameterValue(uri, "title")
                val extra = WebBrowserActivityExtraData(
                    pageUrl,
                    false,
                    title
                )

                WebBrowserActivity.open(context, extra)
                return true
            } else if (isHandleDeepLiknScheme(uri, uri.scheme)) {
                // Rpp and promotion deep links carry their page in the url query and open with an
                // empty title.
                val pageUrl = getQueryParameterValue(uri, "url")
                val extra = WebBrowserActivityExtraData(
                    pageUrl,
                    false,
                    ""
                )
                WebBrowserActivity.open(context, extra)
                return true
            } else if (isHandlePushMessageScheme(uri, uri.scheme)) {
                // Push-message links open the page given by their direct query.
                val pageUrl = getQueryParameterValue(uri, "direct")
                val title = getQueryParameterValue(uri, "title")
                val extra = WebBrowserActivityExtraData(
                    pageUrl,
                    false,
                    title
                )

                WebBrowserActivity.open(context, extra)
                return true
            } else if (isHandleAuctionEscrowScheme(uri, uri.scheme)) {
                // iPay 관련 페이지 처리
                val pageUrl = getQueryParameterValue(uri, "returnUrl")
                val title = context.getString(R.string.global_payment)
                val extra = WebBrowserActivityExtraData(
                    pageUrl,
                    false,
                    title
                )

                WebBrowserActivity.open(context, extra)
                return true
            } else if (isHandleEventPushScheme(uri, uri.scheme)) {
                // 이벤트 푸시 관련 처리
                val push = getQueryParameterValue(uri, "push")
                // A missing or empty returnUrl makes the event push unhandled.
                var returnUrl = getQueryParameterValue(uri, "returnUrl")
                if (returnUrl.isNullOrEmpty()) {
                    return false
                } else {
                    var pageUrl: String? = null
                    if (!push.isNullOrEmpty()) {
                        // The push value is joined with "&", which presumes returnUrl already has
                        // a query. For example, returnUrl "x?a=1" with push "7" gives
                        // "x?a=1&push=7". Without push, returnUrl is used as it is.
                        pageUrl = "$returnUrl&push=$push"
                    }
                    if (pageUrl == null) {
                        pageUrl = returnUrl
                    }
                    val title = context.getString(R.string.auction_event)
                    val extra = WebBrowserActivityExtraData(
                        pageUrl,
                        false,
                        title
                    )
                    WebBrowserActivity.open(context, extra)
                    return true
                }
            } else if (isHandleCartScheme(uri, uri.scheme)) {
                // When the user is logged out, the cart branch opens nothing and execution reaches
                // return false.
                if (LoginManager.isLoggedIn()) {
                    // The cart page address comes from AppPreferences.getCartUrl(false), not from
                    // the URI.
                    val pageUrl = AppPreferences.getCartUrl(false)
                    val title = context.getString(R.string.cart)
                    val extra = WebBrowserActivityExtraData(
                        pageUrl,
                        LoginManager.isLoggedIn(),
                        title,
                        WebBrowserActivityExtraData.HeaderType.SIMPLE
                    )
                    WebBrowserActivity.open(context, extra)
                    return true
                }
            } else if (isHandleStartByShortcutScheme(uri, uri.scheme)) {
                // A shortcut opens a page only when both name and targeturl are non-empty; the
                // title defaults to "".
                val name = getQueryParameterValue(uri, "name")
                if (!name.isNullOrEmpty()) {
                    val targetUrl = getQueryParameterValue(uri, "targeturl")
                    if (!targetUrl.isNullOrEmpty()) {
                        val title = getQueryParameterValue(uri, "title").orEmpty()
                        val extra = WebBrowserActivityExtraData(
                            targetUrl,
                            false,
                            title
                        )
                        WebBrowserActivity.open(context, extra)
                    }
                }
            }
        }

        return false
    }

    /**
     * 푸시 메세지, 앱+웹 연동 등을 위한 경매 스킴을 WebActivity 방식으로 처리합니다.
     */
    private fun handleOpenWindowScheme(context: Context) : Boolean {
        // A reopenwindow URI sets the inherited needCallerDestroy flag, and so does a close=true
        // query further down.
        if (isReOpenWindowScheme(url)) {
            needCallerDestroy = true
        }

        // Each query value goes through the decode extension before use.
        val type = getQueryParameterValue(uri, "type").decode()
        var title = getQueryParameterValue(uri, "title").decode()
        val targetUrl = getQueryParameterValue(uri, "targeturl").decode()
        val ispcUrl = getQueryParameterValue(uri, "ispcurl").decode()
        val isExternal = uri.isQueryFlagTrue("external")
        if (uri.isQueryFlagTrue("close")) {
            needCallerDestroy = true
        }

        // Normalizes a null title to "" so the later title choices get a non-null string.
        if (TextUtils.isEmpty(title)) {
            title = ""
        }

        // With external=true and a target URL, an ACTION_VIEW intent is started. Any exception
        // from startActivity is swallowed by runCatching, and the call still returns true.
        if (isExternal && targetUrl.isNonEmpty()) { // 외부앱으로 처리해야 하는경우
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                context.startActivity(intent)
            }
            return true
        }

        when {
            // A myauction type opens the My Auction home for signed-in users. Otherwise it shows a
            // login-needed toast and returns false.
            isHandleMyAuctionType(type) -> { // 마이 옥션
                if (LoginManager.isLoggedIn()) {
                    val extra = WebBrowserActivityExtraData(
                        AuctionUrlConstants.URL_MY_A_HOME,
                        true,
                        context.getString(R.string.my_auction)
                    )
                    WebBrowserActivity.open(context, extra)
                    return true
                } else {
                    Toast.makeText(context, context.getString(R.string.login_needed), Toast.LENGTH_SHORT).show()
                    return false
                }
            }

            // The type tests are checked in this order, so the first match wins. For example, type
            // simpleheader with a delivery title gets the simple header rather than the
            // delivery-inquiry path.
            isHandleSimpleHeaderType(type) -> { // 쉬운 헤더타입
                val extra = WebBrowserActivityExtraData(
                    targetUrl,
                    LoginManager.isLoggedIn(),
                    title,
                    WebBrowserActivityExtraData.HeaderType.SIMPLE
                )
                WebBrowserActivity.open(context, extra)
                return true
            }

            // The noneheader type opens the target with an empty title and the NO_TITLE header.
            isNoneHeaderType(type) -> { // 타이틀이 없는 헤더타입
                val extra = WebBrowserActivityExtraData(
                    targetUrl,
                    LoginManager.isLoggedIn(),
                    "",
                    WebBrowserActivityExtraData.HeaderType.NO_TITLE
                )
                WebBrowserActivity.open(context, extra)
                return true
            }

            // The smiledeliveryheader type uses an image header in place of a text title.
            isHandleSmileDeliveryHeaderType(type) -> { // 배송 이미지로 타이틀 대체
                val extra = WebBrowserActivityExtraData(
                    targetUrl,
                    LoginManager.isLoggedIn(),
                    "",
                    WebBrowserActivityExtraData.HeaderType.IMAGE_SMILE_DELIVERY
                )
                WebBrowserActivity.open(context, extra)
                return true
            }

            // If the title is "" (normalized above), the delivery_inquiry string is used instead.
            isHandleOpenDeliveryDetail(title, type) -> {
                val extra = WebBrowserActivityExtraData(
                    targetUrl,
                    true,
                    if (TextUtils.isEmpty(title)) context.getString(R.string.delivery_inquiry) else title)

                WebBrowserActivity.open(context, extra)
                return true
            }

            // This case calls CornerTab.moveToFpSpPage and then falls through the when block. The
            // same targetUrl is still offered to ExecutorFactory and may open the browser
            // afterwards.
            isHandleMoveToFpSpPageCase(type) -> { //속성이 pickndeco, bizplus, oversea 인경우 fp/sp 페이지로 이동.
                CornerTab.moveToFpSpPage(context, targetUrl)
                // 이 케이스는 특수한 경우이므로 일단은 필터로서 일단 처리하고 계속 진행함.
            }
        }

        // 다른 Executor 처리 방식에서도 불가능한 경우 webActivity로 처리한다.
        if (ExecutorFactory.create(context, targetUrl, false).execute(context)) {
            return true
        }

        // The itemdetail type replaces the title with the item_detail string. A vertical type sets
        // isVertical, and ispcurl is passed through as isPcUrl.
        val finalTitle = if (type == "itemdetail") {
            context.getString(R.string.item_detail)
        } else {
            title
        }

        val extra = WebBrowserActivityExtraData(
            targetUrl,
            true,
            finalTitle,
            isVertical = type == "vertical",
            isPcUrl = ispcUrl
        )

        WebBrowserActivity.open(context, extra)
        return true
    }

    /*
     * openwindow.v2 스킴을 처리한다.
     * 다른 executor로 처리되지 않은 http 주소는 웹브라우저로 연다.
     */
    private fun handleOpenWindowV2Scheme(context: Context): Boolean {
        // In the v2 scheme, values are used raw, without the decode step of the plain openwindow
        // handler.
        val title = getQueryParameterValue(uri, "title")
        // A URI with no targeturl returns true immediately, so the caller treats it as handled
        // with nothing opened.
        val targetUrl = getQueryParameterValue(uri, "targeturl") ?: return true
        val linkType = getQueryParameterValue(uri, "type")
        val ispcUrl = getQueryParameterValue(uri, "ispcurl")
        // Other executors get the first chance at the target URL. The factory is called with
        // false, the same argument used by the plain openwindow handler.
        if (ExecutorFactory.create(context, targetUrl, false).execute(context)) {
            return true
        }
        // 위에서 처리가 안된 나머지 http 주소에 대한 핸들링..
        if (targetUrl.startsWith("http", ignoreCase = true)) {
            val headerType = if (linkType.equals("smiledeliveryheader", ignoreCase = true)) {
                WebBrowserActivityExtraData.HeaderType.IMAGE_SMILE_DELIVERY
            } else {
                null
            }

            val extra = WebBrowserActivityExtraData(
                    targetUrl,
                    true,
                    title,
                    headerType,
                    ispcUrl
                )
            WebBrowserActivity.open(context, extra)
            return true
        } else {
            return false
        }
    }

    // region Companion object
    companion object : AuctionExecutorInfo {

        /**
         * Every instance reports priority 0 through the AuctionExecutorInfo interface.
         */
        private const val defaultPriority = 0

        override val priority: Int
            get() = defaultPriority

        /**
         * @return 웹브라우저로 처리할 uri인지 체크합니다.
         */
        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // Most URL predicates take the full string form, while the scheme predicates take the
            // Uri together with its scheme. isHandle is true when any one of them matches.
            val url = uri.toString()

            return isHandleOpenWindowSchemeToWebBrowserActivity(uri) ||
                    isHandlePayInfoType(url) ||
                    isHandleBizInfoType(url) ||
                    isHandleMemberHelpList(url) ||
                    isHandlePrivacyInfo(url) ||
                    isHandleUseTermsInfo(url) ||
                    isHandlePromotionDomain(url) ||
                    isHandleCsUrl(url) ||
                    isHandleMessage(url) ||
                    isHandleFavorite(url) ||
                    isHandleOrderDeliveryScheme(url) ||
                    isHandleMovingScheme(uri) ||
                    isHandleDeepLiknScheme(uri, scheme) ||
                    isHandlePushMessageScheme(uri, scheme) ||
                    isHandleAuctionEscrowScheme(uri, scheme) ||
                    isHandleOpenWindowV2Scheme(uri, scheme) ||
                    isHandleCartScheme(uri, scheme) ||
                    isHandleStartByShortcutScheme(uri, scheme) ||
                    isHandleOpenOrderListSsl(url) ||
                    isHandleMyAuction(scheme, authority)
        }

        /**
         * Builds the executor for a URI that isHandle has accepted.
         */
        override fun createExecutor(uri: Uri): ExecutorActivityWebBrowser {
            return ExecutorActivityWebBrowser(uri)
        }

        /**
         * @return 앱/웹 연동, 활동탭, 배송조회, 푸시 메세지 등의 웹브라우져가 띄울 scheme인지 체크합니다.
         */
        fun isHandleOpenWindowSchemeToWebBrowserActivity(uri: Uri): Boolean {
            if (!isOpenWindowTypeScheme(uri.toString())) {
                return false
            }

            val isExternal = uri.isQueryFlagTrue("external")
            if (isExternal) { // 외부앱으로 처리해야 하는 경우.
                return true
            }

            runCatching {
                // The return inside the inline runCatching lambda exits the whole function. A
                // missing type therefore yields false.
                val type = getQueryParameterValue(uri, "type") ?: return false
                if (!isNotHandleEscrowType(type) || !isNotHandleSearchType(type)) {
                    return false
                }
            }.onFailure {
                it.printStackTrace()
                return false
            }

            return true
        }

        /**
         * @return 해당 스트링의 scheme의 인자가 마이옥션 특정 페이로 갈 페이지인지 체크합니다.
         */
        fun isHandleMyAuctionType(type: String?): Boolean {
            // The type tests below compare ignoring case. A null type gives false, because
            // String?.equals returns false for a null receiver compared with a non-null string.
            return type.equals("myauction", ignoreCase = true)
        }

        /**
         * @return 해당 스트링의 scheme의 인자가 간편헤더 스킴인지 체크합니다.
         */
        fun isHandleSimpleHeaderType(type: String?): Boolean {
            return type.equals("simpleheader", ignoreCase = true)
        }

        /**
         * @return 해당 스트링의 scheme의 인자가 스마일배송 헤더 스킴인지 체크합니다.
         */
        fun isHandleSmileDeliveryHeaderType(type: String?): Boolean {
            return type.equals("smiledeliveryheader", ignoreCase = true)
        }

        /**
         * @return 해당 스트링의 scheme의 인자가 타이틀이없는 간편헤더 스킴인지 체크합니다.
         */
        fun isNoneHeaderType(type: String?): Boolean {
            return type.equals("noneheader", ignoreCase = true)
        }

        /**
         * @return 해당 스트링의 scheme가 openwindow scheme인지 체크합니다.
         */
        fun isOpenWindowTypeScheme(url: String): Boolean {
            return (url.startsWith("auction://openwindow?", ignoreCase = true) ||
                    url.startsWith("auction://reopenwindow", ignoreCase = true))
        }

        fun isReOpenWindowScheme(url: String): Boolean {
            return url.startsWith("auction://reopenwindow", ignoreCase = true)
        }

        /**
         * @return 해당 특정 시작 스킴타입이 배송 조회 가능한지 체크합니다.
         */
        fun isHandleOpenDeliveryDetail(title: String?, type: String?): Boolean {
            // Matches a fixed title literal or the exact lowercase type "delivery". Unlike the
            // other type tests, this comparison is case-sensitive.
            return "배송조회" == title || type == "delivery"
        }

        /**
         * @return 해당 스트링의 scheme의 인자가 Escrow scheme이 아닌지 체크합니다.
         */
        fun isNotHandleEscrowType(type: String): Boolean {
            return !type.equals("escrow", ignoreCase = true)
        }

        /**
         * @return 해당 스트링의 scheme의 인자가 Search scheme이 아닌지 체크합니다.
         */
        fun isNotHandleSearchType(type: String): Boolean {
            return !type.equals("search", ignoreCase = true)
        }

        /**
         * fp, sp 처리가 필요한 경우인지 체크합니다.
         */
        fun isHandleMoveToFpSpPageCase(type: String?): Boolean {
            // True for pickndeco, bizplus or oversea, ignoring case; null gives false.
            return (type.equals("pickndeco", ignoreCase = true) ||
                    type.equals("bizplus", ignoreCase = true) ||
                    type.equals("oversea", ignoreCase = true))
        }

        /**
         * @return 해당 문자열이 결제 정보 처리를 해야하는지에 대한 검사입니다.
         */
        fun isHandlePayInfoType(url: String): Boolean {
            // Matches either a fixed event-page prefix or URL_PAY_INFO_OLD, both through
            // startsWithIgnoreProtocol.
            return startsWithIgnoreProtocol(
                url,
                "http://promotion.shop.example/promotion/mobile/eventview.aspx?txtMD=066AFC5437",
                true
            ) || startsWithIgnoreProtocol(
                url,
                AuctionUrlConstants.URL_PAY_INFO_OLD,
                true
            )
        }

        /**
         * @return 입력받은 문자열을 사업자 정보 처리를 해야하는 정보를 체크합니다.
         */
        fun isHandleBizInfoType(url: String): Boolean {
            // A BIZ_INFO_URL value in preferences replaces the built-in prefix. The comparison
            // ignores case but, unlike its neighbours, uses a plain startsWith.
            val bizUrl = AppPreferences.getPrefs().getString("BIZ_INFO_URL", null)

            val defaultUrl = "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=2208183676"

            return url.startsWith(bizUrl ?: defaultUrl, ignoreCase = true)
        }

        /**
         * @return 입력받은 문자열을 회원 정보 처리를 해야하는 정보를 체크합니다.
         */
        fun isHandleMemberHelpList(url: String): Boolean {
            return startsWithIgnoreProtocol(
                url,
                AuctionUrlConstants.URL_MEMBER_HELP_LIST,
                true
            )
        }

        /**
         * @return 개인정보 처리관련 스킴인지 체크합니다.
         */
        fun isHandlePrivacyInfo(url: String): Boolean {
            return startsWithIgnoreProtocol(
                url,
                "https://policy.shop.example/terms-policy/privacy",
                true
            )
        }

        /**
         * @return 사용가능한 프로모션 도메인인지 체크합니다.
         */
        fun isHandlePromotionDomain(url: String): Boolean {
            // Pay-info pages are excluded, which keeps this predicate and isHandlePayInfoType from
            // both matching the same URL.
            return startsWithIgnoreProtocol(
                url,
                "http://promotion.shop.example",
                true
            ) && !isHandlePayInfoType(url)
        }

        /**
         * @return 이용 약관 처리를 해야하는 정보를 체크합니다.
         */
        fun isHandleUseTermsInfo(url: String): Boolean {
            return startsWithIgnoreProtocol(
                url,
                "https://policy.shop.example/terms-policy/use-terms",
                true
            )
        }

        /**
         * @return 고객센터 문자열인지 체크합니다.
         */
        fun isHandleCsUrl(url: String): Boolean {
            // The prefix comes from AppPreferences.csUrl at call time; the second argument true
            // makes the match ignore case.
            return url.startsWith(AppPreferences.csUrl,true)
        }

        /**
         * @return 옥션 푸시리스트 문자열인지 체크합니다.
         */
        fun isHandleMessage(url: String): Boolean {
            return url.startsWith("auction://message", ignoreCase = true)
        }

        /**
         * @return 배송조회를 처리하는지 스크림 url인지 체크합니다.
         */
        fun isHandleOrderDeliveryScheme(url: String): Boolean {
            return url.startsWith("auction://orderdelivery", ignoreCase = true)
        }

        /**
         * @return 관심상품 스크림 url인지 체크합니다.
         */
        fun isHandleFavorite(url: String): Boolean {
            return url.startsWith("auction://favoriteitem",true)
        }

        /**
         * @return 기존 'auction://myauction' url인지 체크합니다.
         */
        fun isHandleMyAuction(scheme: String?, authority: String?): Boolean {
            // The scheme must equal "auction" exactly (case-sensitive), while the authority
            // comparison ignores case.
            return scheme == "auction" && authority.equals("myauction", ignoreCase = true)
        }

        /**
         * @return WEB 타입의 이동 스킴인지 체크합니다.
         */
        fun isHandleMovingScheme(uri: Uri): Boolean {
            // Delegates to the isMovingSchemeType extension with the WEB type.
            return uri.isMovingSchemeType(MovingSchemeType.WEB)
        }

        /**
         * @return 해딩 uri가 rpp 또는 promotion 딥링크 스킴인지 체크합니다.
         */
        fun isHandleDeepLiknScheme(uri: Uri, scheme: String?) : Boolean {
            // Accepts either the rpp or the promotion specific part through
            // isAuctionSchemeWithSpecificPart.
            return (isAuctionSchemeWithSpecificPart(uri, scheme, "//rpp?") ||
                    isAuctionSchemeWithSpecificPart(uri, scheme, "//promotion?"))
        }

        /**
         * @return 해딩 스키값이 새로운 푸시 메세지인지 체크합니다..
         */
        fun isHandlePushMessageScheme(uri: Uri, scheme: String?) : Boolean {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//pushmessage?")
        }

        /**
         * @return iPay 관련 escrow 스킴인지 체크합니다..
         */
        fun isHandleAuctionEscrowScheme(uri: Uri, scheme: String?) : Boolean {
            // An escrow URI is claimed only when its returnUrl exists and contains a fixed path
            // segment. Other escrow URIs are rejected here.
            if (!isAuctionSchemeWithSpecificPart(uri, scheme, "//escrow?")) {
                return false
            }
            val returnUrl = getQueryParameterValue(uri, "returnUrl") ?: return false
            return returnUrl.contains("/ipay/")
        }

        /**
         * An eventpush URI is accepted only when returnUrl is present and
         * ExecutorActivityVip.isVipUrl rejects it. A returnUrl that isVipUrl accepts makes this
         * false.
         */
        fun isHandleEventPushScheme(uri: Uri, scheme: String?) : Boolean {
            if (isAuctionSchemeWithSpecificPart(uri, scheme, "//eventpush?")) {
                val returnUrl = getQueryParameterValue(uri, "returnUrl") ?: return false
                if (!ExecutorActivityVip.Companion.isVipUrl(returnUrl)) {
                    return true
                }
            }
            return false
        }

        /**
         * @return 경매 기능중 장바구니 체크합니다.
         */
        fun isHandleCartScheme(uri: Uri, scheme: String?) : Boolean  {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//cart?")
        }

        /**
         * @return OpenWindowV2 스킴인지 체크합니다.
         */
        fun isHandleOpenWindowV2Scheme(uri: Uri, scheme: String?): Boolean {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//openwindow.v2?")
        }

        /**
         * @return startbyshortcut 스킴 중 code 값이 없는 경우인지 체크합니다.
         */
        fun isHandleStartByShortcutScheme(uri: Uri, scheme: String?) : Boolean {
            // The startbyshortcut part is matched without a trailing "?".
            if (!isAuctionSchemeWithSpecificPart(uri, scheme, "//startbyshortcut")) {
                return false
            }

            // code 값이 없을 때만 이 executor에서 처리함.
            val apiKey = getQueryParameterValue(uri, "code")
            // A non-empty code value makes this false, so only code-less shortcuts are claimed.
            if (apiKey.isNullOrEmpty()) {
                return true
            }

            return false
        }

        /**
         * @return 마이옥션 주문배송조회에서 특정 주소값에 대해 처리하는지 체크합니다.
         */
        fun isHandleOpenOrderListSsl(url: String): Boolean {
            // Matches four order-list prefixes: two literal host variants plus the mobile and SSL
            // constants.
            return startsWithIgnoreProtocol(
                url,
                "https://mw.shop.example/MW/my/orderlistOnline.jsp",
                true
            ) || startsWithIgnoreProtocol(
                url,
                "http://mw.shop.example/MW/my/orderlistOnline.jsp",
                true
            ) || startsWithIgnoreProtocol(
                url,
                AuctionUrlConstants.URL_MOBILE_MY_ORDER_LIST,
                true
            ) || startsWithIgnoreProtocol(
                url,
                AuctionUrlConstants.URL_MOBILE_SSL_MY_ORDER_LIST,
                true
            )
        }
        
        /**
         * Opens with the simple header. A non-negative requestCode asks for a result when the
         * context is an Activity.
         */
        fun startSimpleWebActivity(context: Context, url: String?, title: String?, requestCode: Int)
                = startCommonWebActivity(context, url, title, WebBrowserActivityExtraData.HeaderType.SIMPLE, requestCode)

        // 단순 웹페이지 이동 처리
        fun startWebActivity(context: Context, url: String?, title: String?) =
            startCommonWebActivity(context, url, title,null, -1)

        /**
         * Shared body for both start helpers. A null or empty url returns without opening
         * anything.
         */
        private fun startCommonWebActivity(context: Context, url: String?, title: String?, headerType: WebBrowserActivityExtraData.HeaderType?, requestCode: Int) {
            if (TextUtils.isEmpty(url)) return

            // An empty title becomes null rather than "", leaving the title choice to the browser
            // screen.
            val newTitle = if (TextUtils.isEmpty(title)) null else title
            val loggedIn = LoginManager.isLoggedIn()
            // When no header is requested, URLs containing a fixed host substring keep the default
            // (null) header, and other sites get NO_TITLE. The non-null assertion relies on the
            // emptiness check above. For example, startWebActivity on an outside site with title
            // "" gives a null title, NO_TITLE and a plain open.
            val localHeaderType = if (headerType == null) {
                if (url!!.contains("shop.example")) {
                    null
                } else {
                    WebBrowserActivityExtraData.HeaderType.NO_TITLE
                }
            } else headerType

            val extra = WebBrowserActivityExtraData(
                url,
                loggedIn,
                newTitle,
                localHeaderType
            )

            // A negative requestCode (startWebActivity passes -1) opens normally. Otherwise
            // openForResult is used, which requires an Activity; with any other Context nothing is
            // opened.
            if (requestCode < 0) {
                WebBrowserActivity.open(context, extra)
            } else if (context is Activity) {
                WebBrowserActivity.openForResult(context, extra, requestCode)
            }
        }
    }
}
