/*
 * Turns a link string or Uri into a runnable UriAction by testing it against a priority-ordered
 * set of executor descriptors and taking the first one that claims it. Deep links enter through
 * handleAuctionDeeplinkUri, which unwraps open-link Uris, converts them with DeepLinkConverter,
 * stores pid/pbcd partnership values as cookies, then hands the result to create and runs it.
 * create may first mark auction-scheme Uris as family Uris. It then works on a copy of the shared
 * default queue so that extra executors never persist. Any miss or throw ends in an error action
 * instead of an exception.
 */
package com.ebay.kr.auction.common.web.executors.factory

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.DeepLinkConverter
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.common.web.executors.ExecutorActionOpenLink
import com.ebay.kr.auction.common.web.executors.ExecutorActionSend
import com.ebay.kr.auction.common.web.executors.ExecutorActionViewApp
import com.ebay.kr.auction.common.web.executors.ExecutorActivityMartOneDayCorner
import com.ebay.kr.auction.common.web.executors.ExecutorActivityPetPlus
import com.ebay.kr.auction.common.web.executors.ExecutorActivitySmileDeliveryBest
import com.ebay.kr.auction.common.web.executors.ExecutorActivitySmileDeliveryHome
import com.ebay.kr.auction.common.web.executors.ExecutorActivitySmileDeliveryLpSrp
import com.ebay.kr.auction.common.web.executors.ExecutorActionViewUrl
import com.ebay.kr.auction.common.web.executors.ExecutorActionViewVideo
import com.ebay.kr.auction.common.web.executors.ExecutorActivityAuctionMain
import com.ebay.kr.auction.common.web.executors.ExecutorActivityAuctionServiceMenu
import com.ebay.kr.auction.common.web.executors.ExecutorActivityMyCytero
import com.ebay.kr.auction.common.web.executors.ExecutorActivityReviewWrite
import com.ebay.kr.auction.common.web.executors.ExecutorActivitySearchPage
import com.ebay.kr.auction.common.web.executors.ExecutorActivitySettings
import com.ebay.kr.auction.common.web.executors.ExecutorActivityVip
import com.ebay.kr.auction.common.web.executors.ExecutorActivityVipQnATalk
import com.ebay.kr.auction.common.web.executors.ExecutorActivityWebBrowser
import com.ebay.kr.auction.common.web.executors.ExecutorCreateShortcut
import com.ebay.kr.auction.common.web.executors.ExecutorForIntentScheme
import com.ebay.kr.auction.common.web.executors.ExecutorGooglePlayReview
import com.ebay.kr.auction.common.web.executors.ExecutorItemOrder
import com.ebay.kr.auction.common.web.executors.ExecutorLogOut
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority
import com.ebay.kr.auction.common.web.executors.ExecutorSearchResultActivity
import com.ebay.kr.auction.common.web.executors.ExecutorSmileDeliveryBest
import com.ebay.kr.auction.common.web.executors.ExecutorSmileDeliveryHome
import com.ebay.kr.auction.common.web.executors.ExecutorStartAuctionScheme
import com.ebay.kr.auction.common.web.executors.ExecutorToastMsg
import com.ebay.kr.auction.common.web.executors.ExecutorTrackingMontelena
import com.ebay.kr.auction.common.web.executors.ExecutorUpdateCookie
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.common.web.executors.view.ExecutorSendBroadcast
import com.ebay.kr.auction.common.web.executors.view.ExecutorUpdateAdultState
import com.ebay.kr.auction.common.web.executors.view.ExecutorWebViewScheme
import com.ebay.kr.mage.common.extension.decode
import com.ebay.kr.mage.common.extension.findQueryParameterName
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty
import mage.action.UriAction
import link.UriErrorAction
import logger.AppLogger
import java.util.Locale
import java.util.PriorityQueue
import kotlin.jvm.JvmOverloads

object ExecutorFactory {
    /**
     * Built once and only copied afterwards. Polling order comes from AuctionExecutorInfo's
     * natural ordering inside the PriorityQueue, not from the order of this list.
     */
    private val defaultExecutorQueue = PriorityQueue<AuctionExecutorInfo>().apply {
        addAll(
            listOf(
                ExecutorActivityVip,
                ExecutorActivityWebBrowser,
                ExecutorSearchResultActivity,
                ExecutorActivityAuctionMain,

                ExecutorGetResult,
                ExecutorWebViewScheme,
                ExecutorLogOut,
                ExecutorActivityVipQnATalk,
                ExecutorActivitySettings,
                ExecutorStartAuctionScheme,
                ExecutorActionViewUrl,
                ExecutorItemOrder,
                ExecutorActivityMyCytero,
                ExecutorUpdateAdultState,
                ExecutorActivitySearchPage,
                ExecutorUpdateCookie,
                ExecutorActionSend,
                ExecutorTrackingMontelena,
                ExecutorToastMsg,
                ExecutorActionViewApp,
                ExecutorActivityReviewWrite,
                ExecutorCreateShortcut,
                ExecutorActionViewVideo,
                ExecutorSendBroadcast,
                ExecutorGooglePlayReview,
                ExecutorForIntentScheme,
                ExecutorLowPriority,
                ExecutorActivityAuctionServiceMenu,
                ExecutorActivitySmileDeliveryHome,
                ExecutorActivitySmileDeliveryBest,
                ExecutorActivitySmileDeliveryLpSrp,
                ExecutorSmileDeliveryHome,
                ExecutorSmileDeliveryBest,
                ExecutorActivityMartOneDayCorner,
                ExecutorActivityPetPlus
            )
        )
    }

    /**
     * family Uri 생성
     */
    fun getFamilyUri(uri: Uri): Uri {
        with(uri) {
            val builder = buildUpon()
            // A null scheme compares as not equal, so the Uri is returned unchanged.
            return if (scheme.equals("auction", true)) {
                if (!findQueryParameterName("isfamily").isNonEmpty()) {
                    builder.appendQueryParameter("isfamily", "true")
                } else {
                    builder
                }.build() ?: Uri.parse("")
            } else {
                this
            }
        }
    }

    /**
     * @param isTrackNormalUrl auction scheme 이 아닐 때 변환된 uri 의 마케팅 코드(pid, pbcd) 저장 여부
     */
    fun handleAuctionDeeplinkUri(context: Context, uri: Uri, isTrackNormalUrl: Boolean = false) {
        // Shadowed into a var so the open-link branch can force tracking on.
        var isTrackNormalUrl = isTrackNormalUrl
        // For open-link Uris, the partnership is first recorded from the whole raw Uri. The target
        // is then taken from its url parameter. A missing or unparsable url yields Uri.EMPTY, and
        // tracking stays as passed in.
        val convert = if (ExecutorActionOpenLink.isHandle(uri, uri.scheme.toString(), uri.authority.toString())) {
            IacCookieManager.handlePartnershipUrl(uri.toString())

            uri.getQueryParameterValue("url")?.let { url ->
                Uri.parse(url)?.let {
                    isTrackNormalUrl = true // 사용자가 Open Link로 보낸 (검색, 상품등) Uri는 normal uri 로 한다.
                    DeepLinkConverter.convert(it, false, true) ?: Uri.EMPTY
                }
            } ?: Uri.EMPTY
        } else {
            DeepLinkConverter.convert(uri, false)
        }

        AppLogger.d(
            """
            |handleAuctionDeeplinkUri
            |uri: $uri
            |convert: $convert
            |context: $context
        """.trimIndent()
        )

        // Auction-scheme links always record pid/pbcd from the original Uri. Other links record
        // them from the converted Uri only when tracking was requested or set by the open-link
        // branch.
        if (uri.scheme.equals("auction", true)) {
            writePartnershipWithPBCD(uri)
        } else {
            if (isTrackNormalUrl) {
                writePartnershipWithPBCD(convert)
            }
        }
        // Goes through the String overload, so any failure arrives as an UriErrorAction whose
        // execute is still called.
        create(context, convert?.toString())
            .execute(context)
    }

    /**
     * pid, pbcd 파라메터값 쿠키 저장
     */
    fun writePartnershipWithPBCD(uri: Uri) {
        // Exceptions are only logged, so a failed cookie write never interrupts the navigation
        // that follows.
        try {
            val pid = getQueryParamValueWithMaximumEffort(uri, "pid")
            val pbcd = getQueryParamValueWithMaximumEffort(uri, "pbcd")

            // Both values are required. If either is missing or empty, nothing is stored.
            if (pid.isNonEmpty() && pbcd.isNonEmpty()) {
                IacCookieManager.setPartnership(pid, pbcd, null)
                AppLogger.d(
                    """
                    |sendMarketingTracking
                    |pid: $pid
                    |pbcd: $pbcd
                """
                        .trimMargin()
                )
            }
        } catch (ex: Exception) {
            AppLogger.e(ex)
        }
    }

    private fun getQueryParamValueWithMaximumEffort(uri: Uri, key: String): String? {
        // Opaque Uris have no hierarchical query part, so the value is found by scanning the raw
        // string instead.
        return if (uri.isOpaque) {
            runCatching {
                val uriString = uri.toString()
                val queryKey = "$key="
                // A key longer than the whole string cannot be present.
                if (queryKey.length > uriString.length) {
                    null
                } else {
                    val startIndex = uriString.uppercase(Locale.ROOT).indexOf(queryKey.uppercase(Locale.ROOT)) + queryKey.length
                    if (startIndex == queryKey.length - 1) {
                        null
                    } else {
                        val indexOf1 = uriString.indexOf("&", startIndex)
                        uriString.substring(startIndex, if (indexOf1 == -1) uriString.length else indexOf1)
                    }
                }
            }.getOrNull().decode()
        } else {
            uri.getQueryParameterValue(key)
        }
    }

    /**
     * Generates Java overloads for the trailing default parameters.
     */
    @JvmOverloads
    fun create(context: Context?, url: String?, isOpenWebBrowserActivity: Boolean = true, additionalExecutorList: List<AuctionExecutorInfo> = emptyList()): UriAction {
        return try {
            // Every throwable, including a failed parse of a null url, becomes an error action
            // with an empty Uri and the same "url is null" message.
            create(context, Uri.parse(url), isOpenWebBrowserActivity, additionalExecutorList)
        } catch (t: Throwable) {
            t.printStackTrace()
            UriErrorAction(Uri.parse(""), IllegalArgumentException("url is null"))
        }
    }

    /**
     * @param context not use
     * @param isOpenWebBrowserActivity true 면 family uri 로 변환하고 ExecutorLowPriority 에 전달
     * @param additionalExecutorList 추가 Executor 모음
     */
    fun create(context: Context?, uri: Uri, isOpenWebBrowserActivity: Boolean = true, additionalExecutorList: List<AuctionExecutorInfo> = emptyList()): UriAction {
        return try {
            // The family marker is added only when browser opening is enabled.
            val familyUri = if (isOpenWebBrowserActivity) getFamilyUri(uri) else uri
            val scheme = familyUri.scheme ?: ""
            val authority = familyUri.authority ?: ""

            // Create a copy of defaultExecutorQueue to avoid modifying the original.
            val executorQueue = PriorityQueue(defaultExecutorQueue).apply {
                if (additionalExecutorList.isNotEmpty()) {
                    addAll(additionalExecutorList)
                }
            }

            while (executorQueue.isNotEmpty()) {
                val execInfo = executorQueue.poll()
                // Executors that do not claim the Uri are discarded. The first match in priority
                // order wins.
                if (execInfo?.isHandle(familyUri, scheme, authority) != true) continue
                return execInfo.createExecutor(familyUri).also {
                    // Only the low-priority fallback receives the browser flag.
                    if (it is ExecutorLowPriority) {
                        it.setIsOpenWebBrowserActivity(isOpenWebBrowserActivity)
                    }
                }
            }


            // Reached when nothing claims the Uri. The catch below turns this into an
            // UriErrorAction carrying the original Uri rather than the family Uri.
            throw IllegalArgumentException("Unknown url scheme")
        } catch (t: Throwable) {
            t.printStackTrace()
            UriErrorAction(uri, t)
        }
    }

    /**
     * Member extension, callable only with ExecutorFactory in scope. A null context returns false
     * without building an action. Otherwise the result is whatever the created action's execute
     * reports.
     */
    fun Uri.execute(context: Context?, isOpenWebBrowserActivity: Boolean): Boolean {
        return if (context == null) {
            false
        } else {
            create(context, this, isOpenWebBrowserActivity).execute(context)
        }
    }
}
