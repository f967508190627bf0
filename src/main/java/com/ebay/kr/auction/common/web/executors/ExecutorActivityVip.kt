/*
 * Opens the item detail screen VipActivity for an item number taken from a web item URL, an item
 * or event-push scheme, or a moving-scheme link. isHandle accepts a URI when any one of four
 * checks holds: a known item-page URL prefix, the ViewItemPage moving scheme, the "//item?"
 * scheme, or an "//eventpush?" scheme whose returnUrl is itself an item-page URL. executeAction
 * first swaps an event-push URI for its parsed returnUrl, then looks up the item number in a fixed
 * order. It starts the activity only when that number is non-empty.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.common.web.executors.common.isMovingSchemeType
import com.ebay.kr.auction.common.web.executors.common.isSmileDelivery
import com.ebay.kr.auction.common.web.executors.common.startsWithIgnoreProtocol
import com.ebay.kr.auction.common.web.executors.common.MovingSchemeType
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.isQueryFlagTrue
import java.util.Locale
import java.util.regex.Pattern

/**
 * VIP 아이템
 */
class ExecutorActivityVip(uri: Uri) : AuctionUrlExecutor(uri) {

    override fun executeAction(context: Context): Boolean {
        val isHandleEventPushScheme = isHandleEventPushScheme(uri, uri.scheme)

        // 이벤트 푸시 스킴의 경우 returnUrl 에서 VIP 주소를 파싱하고, 이벤트 푸시로 들어왔다는 값을 쿠키에 미리 넣어둔다.
        val targetUri = if (isHandleEventPushScheme) {
            uri.getQueryParameterValue("returnUrl")?.let { returnUrl ->
                Uri.parse(returnUrl).also { returnUri ->
                    IacCookieManager.setPartnership("903", null, returnUri.getQueryParameterValue("eventno"))
                }
            } ?: return false
        } else {
            uri
        }

        var targetItemNo: String? = null
        // Any non-empty push value on the target URL later adds the PUSHCODE extra.
        val pushCodeFlag = targetUri.getQueryParameterValue("push").isNonEmpty()
        // The moving-scheme test looks at the original URI, not the returnUrl. For such links the
        // item number is the param value, lower-cased.
        if (isHandleMovingScheme(uri)) {
            targetItemNo = targetUri.getQueryParameterValue("param")?.lowercase()
        } else {
            // For other links the lookup order is ItemID, then itemNo, then an item code pulled
            // from the lower-cased URL text. Each later step runs only when the earlier parameter
            // is absent.
            targetItemNo = targetUri.getQueryParameterValue("ItemID")
            if (targetItemNo == null) {
                targetItemNo = targetUri.getQueryParameterValue("itemNo")
                if (targetItemNo == null) {
                    targetItemNo = extractParamMVCWebVipItemNo(targetUri.toString().lowercase())
                }
            }
        }

        // For event pushes the item number must also pass isMVCWebVipUrlPass, or nothing opens.
        if (isHandleEventPushScheme) {
            if (!isMVCWebVipUrlPass(url, targetItemNo)) {
                return false
            }
        }

        // isgroupitemtab is read from the original URI, not from the target.
        val isGroupItemTab = uri.isQueryFlagTrue("isgroupitemtab")
        if (targetItemNo.isNonEmpty()) {
            context.run {
                val vipIntent = Intent(this, VipActivity::class.java).apply {
                    putExtra("ITEMNO", targetItemNo)
                    putExtra("ITEM_WEB_URL", targetUri.toString())
                    putExtra("IS_GROUP_ITEM_TAB", isGroupItemTab)

                    if (targetUri.isSmileDelivery()) {
                        putExtra("KEY_INIT_SMILE_DELIVERY", true)
                    }

                    // 이벤트 푸시의 경우 광고차단을 적용한 상태로 오픈한다.
                    if (isHandleEventPushScheme) {
                        putExtra("AD_BLOCK", true)
                    }
                    if (pushCodeFlag) {
                        putExtra("PUSHCODE", true)
                    }
                }
                safeStartActivity(this, vipIntent, null)
            }
            return true
        }
        return false
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        /**
         * Returns the first code made of a, A, b or B followed by nine digits, but only when the
         * URL contains URL_MY_A_VIP_MVC followed by "#/". For example, ".../#/a123456789" gives
         * "a123456789", and any other URL gives null.
         */
        fun extractParamMVCWebVipItemNo(url: String?): String? {
            url ?: return null

            var itemId: String? = null
            if (url.lowercase(Locale.getDefault()).contains(AuctionUrlConstants.URL_MY_A_VIP_MVC + "#/")) {
                val pattern = Pattern.compile("[aAbB][0-9]{9}")
                val matcher = pattern.matcher(url)
                if (matcher.find()) {
                    itemId = matcher.group()
                }
            }
            return itemId
        }

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return isVipUrl(uri.toString()) || isHandleMovingScheme(uri) || isHandleItemScheme(uri, scheme) || isHandleEventPushScheme(uri, scheme)
        }

        /**
         * Returns false when either input is null or empty. A URL outside URL_MY_A_VIP_MVC always
         * passes. Inside it, the URL must equal the base plus "#/" plus the item number, with or
         * without a trailing slash, or contain that text plus "?mdid=", compared lower-cased. With
         * item a123456789, ".../#/a123456789/" passes and ".../#/a123456789/x" fails.
         */
        fun isMVCWebVipUrlPass(url: String?, itemNo: String?): Boolean {
            if (url.isNullOrEmpty() || TextUtils.isEmpty(itemNo)) return false

            var passFlag = false
            if (url.lowercase(Locale.getDefault()).contains(AuctionUrlConstants.URL_MY_A_VIP_MVC.lowercase(Locale.getDefault()))) {
                val passUrl = AuctionUrlConstants.URL_MY_A_VIP_MVC + "#/" + itemNo
                if (TextUtils.equals(passUrl.lowercase(Locale.getDefault()), url.lowercase(Locale.getDefault())) ||
                    TextUtils.equals("$passUrl/".lowercase(Locale.getDefault()), url.lowercase(Locale.getDefault())) ||
                    url.lowercase(Locale.getDefault()).contains("$passUrl?mdid=".lowercase(Locale.getDefault()))
                ) {
                    passFlag = true
                }
            } else {
                passFlag = true
            }

            return passFlag
        }

        /**
         * Checks the URL against a fixed set of item-page prefixes through
         * startsWithIgnoreProtocol; a match with any one of them makes it a VIP URL.
         */
        fun isVipUrl(url: String): Boolean {
            var isVip = false

            if (url.startsWithIgnoreProtocol("http://mw.shop.example/mw/item/viewitem.jsp", true)) {
                //mw에 구현되어 있는 바로가기 처리
                isVip = true
            } else if (url.startsWithIgnoreProtocol(AuctionUrlConstants.URL_AUCTION_VIP, true) ||
                    url.startsWithIgnoreProtocol("http://itempage3.shop.example/DetailView.aspx", true) ||
                    url.startsWithIgnoreProtocol("http://itempage.shop.example/DetailView.aspx", true) ||
                    url.startsWithIgnoreProtocol(AuctionUrlConstants.URL_AUCTION_VIP_MVC, true) ||
                    url.startsWithIgnoreProtocol(AuctionUrlConstants.URL_MITEM_VIP + "?", true) ||
                    url.startsWithIgnoreProtocol(AuctionUrlConstants.URL_MITEM_VIP_SSL + "?", true)
            ) {
                isVip = true
            }
            return isVip
        }

        fun isHandleItemScheme(uri: Uri, scheme: String): Boolean {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//item?")
        }

        fun isHandleMovingScheme(uri: Uri): Boolean {
            return uri.isMovingSchemeType(MovingSchemeType.ViewItemPage)
        }

        /**
         * True only for an "//eventpush?" link whose returnUrl is present and passes isVipUrl.
         * This is what lets executeAction treat the returnUrl as the item page.
         */
        fun isHandleEventPushScheme(uri: Uri, scheme: String?): Boolean {
            if (!isAuctionSchemeWithSpecificPart(uri, scheme, "//eventpush?")) {
                return false
            }

            // returnUrl 파싱
            uri.getQueryParameterValue("returnUrl")?.let { returnUrl ->
                // returnUrl 이 VIP 일 경우
                if (isVipUrl(returnUrl)) {
                    return true
                }
            }
            return false
        }

        override fun createExecutor(uri: Uri) = ExecutorActivityVip(uri)
    }
}
