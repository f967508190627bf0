/*
 * Routes auction-scheme and hybrid home URLs to the main home activity and picks which tab it
 * opens. The companion's isHandle claims a URI when any one of its predicates matches, and
 * createExecutor wraps that URI in an executor. executeAction runs the same predicates again, in a
 * fixed order, to get a tab index. It then builds optional extras, either a forced-refresh flag or
 * an NFC payload, and passes both to invokeMainHomeActivity, which starts the activity. The
 * corner-best path also writes its category into a static field on HomeAuctionBestFragment before
 * the launch. A false result means nothing was started.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.MovingSchemeType
import com.ebay.kr.auction.common.web.executors.common.equalsIncludeFragmentIgnoreProtocol
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.common.web.executors.common.isMovingSchemeType
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.NFCIntentBundle
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.main.fragment.HomeAuctionBestFragment
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.parseInt

class ExecutorActivityAuctionMain(uri: Uri) : AuctionUrlExecutor(uri) {

    override fun executeAction(context: Context): Boolean {
        val scheme = uri.scheme
        // The companion check already requires code >= 0 and type == 0, so the shortcut branch
        // below repeats that validation on the same query values.
        val isShortcut = isHandleStartByShortcutScheme(uri, scheme)
        val isCornerBest = isHandleCornerBestScheme(uri, scheme)

        // code stays -1 unless the shortcut branch sets it, and only the shortcut tab mapping
        // further down reads it.
        var code = -1
        if (isShortcut) {
            val typeString = getQueryParameterValue(uri, "type")
            val codeString = getQueryParameterValue(uri, "code")

            val type = if (TextUtils.isEmpty(typeString)) -1 else typeString.parseInt()
            code = if (TextUtils.isEmpty(codeString)) -1 else codeString.parseInt()

            // A missing or negative type or code returns false before any activity is started.
            if (type <= -1 || code <= -1) {
                return false
            }
            // only the main tab type is supported
            if (type != 0) {
                return false
            }
        } else if (isCornerBest) {
            val categoryCode = getQueryParameterValue(uri, "categorycode")
            // An absent or empty categorycode ends here with true, and no activity is started.
            if (categoryCode.isNullOrEmpty()) {
                return true
            }
            // This static field is set before the activity launch, so it holds the category by the
            // time the best tab is opened.
            HomeAuctionBestFragment.externalCategory = categoryCode
        }

        // Branches are tried top to bottom and the first match wins. For example, a URI whose path
        // is in PATH_ARRAY_SMILE_DELIVERY_HOME_TAB gets tab 1 even if a later predicate would also
        // match. A null result means no tab extra is sent.
        val tabIndex: Int? = when {
            isStartSmileDeliveryTab(uri) -> {
                1
            }
            isStartHomeShoppingTab(uri) -> {
                3
            }
            isAuctionBest100Scheme(uri, scheme)
                    || isBestSchemeCase(url)
                    || isCornerBest -> {
                2
            }
            // getQueryParameterTab reads "tab" for mainhome URIs and "param" for moving-scheme
            // URIs.
            isAuctionMainHomeScheme(uri, scheme) || isAuctionMovingScheme(uri) -> {
                getQueryParameterTab(uri)
            }
            // Shortcut codes map as follows: 1 and 501 go to tab 0, 503 and 7 go to tab 6, 504 and
            // 8 go to tab 7, and any other code goes to tab 0. For example, code=503 opens tab 6.
            isShortcut -> {
                when (code) {
                    1 -> {
                        0
                    }

                    501 -> {
                        0
                    }

                    503 -> {
                        6
                    }

                    7 -> {
                        6
                    }

                    504 -> {
                        7
                    }

                    8 -> {
                        7
                    }

                    else -> 0
                }
            }
            isHomeMainSchemeCase(url) || isAllKillSchemeCase(url) || isHomeSchemeCase(url) -> {
                0
            }
            isAuctionHomeSmileDeliveryScheme(uri, scheme) -> {
                1
            }
            isCornerSpecialSchemeCase(url) -> {
                4
            }
            isCornerBrandSchemeCase(url) -> {
                5
            }
            isIxroRiaSchemeCase(url) -> {
                6
            }
            isCyteroSchemeCase(url) -> {
                7
            }
            isTourSchemeCase(url) -> {
                8
            }
            else -> null
        }

        val bundle: Bundle? = when {
            // Best100 and corner-best URIs both ask the tab to refresh through this flag.
            isAuctionBest100Scheme(uri, scheme) || isHandleCornerBestScheme(uri, scheme) -> {
                Bundle().apply { putBoolean("ACTION_VIEW_TAB_FORCED_REFRESH", true) }
            }
            isHandleFromNfcScheme(uri, scheme) -> {
                val nfcIntentBundle = NFCIntentBundle()
                nfcIntentBundle.Type = getQueryParameterValue(uri, "type")
                nfcIntentBundle.Param = getQueryParameterValue(uri, "param")
                nfcIntentBundle.Title = getQueryParameterValue(uri, "title")
                // Type and param are required and title is optional. A missing required value
                // returns false even though the URI was claimed.
                if (nfcIntentBundle.Type.isEmpty() || nfcIntentBundle.Param.isEmpty()) {
                    return false
                }

                Bundle().apply { putSerializable("action_nfc", nfcIntentBundle) }
            }
            else -> null
        }

        // The tab index and the bundle are independent, so an NFC URI carries its payload with no
        // tab, while a corner-best URI carries both.
        invokeMainHomeActivity(context, tabIndex, bundle)
        return true
    }

    /**
     * The value must be non-empty and digits only, otherwise the result is 0. For example, tab=3
     * gives 3, while tab=abc or tab=-1 gives 0, because the minus sign fails isDigitsOnly.
     */
    private fun getQueryParameterTab(uri: Uri): Int {
        val key = if(isAuctionMainHomeScheme(uri, uri.scheme)) "tab"
        else if (isAuctionMovingScheme(uri)) "param"
        else return 0
        val tabMain = getQueryParameterValue(uri, key)

        return if(tabMain.isNonEmpty() && TextUtils.isDigitsOnly(tabMain)) {
            tabMain.parseInt()
        } else 0
    }

    private fun invokeMainHomeActivity(
        context: Context,
        tabIndex: Int? = null,
        bundle: Bundle? = null
    ) {
        if (tabIndex != null) {
            // The tab index is written into the caller's bundle when there is one, so the
            // forced-refresh or NFC extras travel with it.
            val viewTabBundle = (bundle ?: Bundle()).apply {
                putInt("action_view_tab", tabIndex)
            }
            val intent = Intent(context, sydaRenAuctionActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtras(viewTabBundle)
                .putExtra("go_splash", false)
            context.startActivity(intent)
        } else {
            val intent =  Intent(context, sydaRenAuctionActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // With no tab, the bundle is attached only if present, and go_splash is still set to
            // false in both paths.
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            intent.putExtra("go_splash", false)
            context.startActivity(intent)
        }
    }

    companion object : AuctionExecutorInfo {

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            val url = uri.toString()
            return isStartSmileDeliveryTab(uri) ||
                    isStartHomeShoppingTab(uri) ||
                    isAuctionEmptyScheme(uri, scheme) ||
                    isAuctionBest100Scheme(uri, scheme) ||
                    isAuctionMainHomeScheme(uri, scheme) ||
                    isAuctionMovingScheme(uri) ||
                    isHandleFromNfcScheme(uri, scheme) ||
                    isHomeSchemeCase(url) ||
                    isHandleStartByShortcutScheme(uri, scheme) ||
                    isHandleCornerBestScheme(uri, scheme) ||
                    isHomeMainSchemeCase(url) ||
                    isAllKillSchemeCase(url) ||
                    isAuctionHomeSmileDeliveryScheme(uri, scheme) ||
                    isCornerSpecialSchemeCase(url) ||
                    isCornerBrandSchemeCase(url) ||
                    isHandleCornerBestScheme(uri, scheme) ||
                    isIxroRiaSchemeCase(url) ||
                    isBestSchemeCase(url) ||
                    isCyteroSchemeCase(url) ||
                    isTourSchemeCase(url)
        }

        override fun createExecutor(uri: Uri): ExecutorActivityAuctionMain {
            return ExecutorActivityAuctionMain(uri)
        }

        override val priority: Int = 0

        fun isAuctionMainHomeScheme(uri: Uri, scheme: String?) =
            isAuctionSchemeWithSpecificPart(uri, scheme, "//mainhome")

        fun isAuctionBest100Scheme(uri: Uri, scheme: String?) =
            isAuctionSchemeWithSpecificPart(uri, scheme, "//best100?")

        @Suppress("SameParameterValue")
        fun isAuctionMovingScheme(uri: Uri): Boolean {
            return isMovingSchemeType(uri, MovingSchemeType.MAIN)
        }

        fun isAuctionEmptyScheme(uri: Uri, scheme: String) =
            scheme.equals("auction", ignoreCase = true)
                    && uri.encodedSchemeSpecificPart.equals("//", ignoreCase = true)

        fun isHandleFromNfcScheme(uri: Uri, scheme: String?) =
            isAuctionSchemeWithSpecificPart(uri, scheme, "//fromnfc?")

        fun isHandleStartByShortcutScheme(uri: Uri, scheme: String?): Boolean {
            if(!isAuctionSchemeWithSpecificPart(uri, scheme, "//startbyshortcut")) return false
            val code = getQueryParameterValue(uri, "code")?.takeIf { it.isNotEmpty() }?.parseInt() ?: -1
            if (code <= -1) return false
            val type = getQueryParameterValue(uri, "type")?.takeIf { it.isNotEmpty() }?.parseInt() ?: -1
            if (type != 0) return false
            return true
        }

        fun isHandleCornerBestScheme(uri: Uri, scheme: String?) =
            isAuctionSchemeWithSpecificPart(uri, scheme, "//corner_best")

        fun isIxroRiaSchemeCase(url: String) =
            url.startsWith("auction://mart_food", true)

        /**
         * Each hybrid predicate compares the whole URL, fragment included and protocol ignored,
         * against both the default and the non-default constant for its own index.
         */
        fun isAllKillSchemeCase(url: String) =
            url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpDefaultN(1), true) ||
                    url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpN(1), true)

        fun isHomeSchemeCase(url: String) =
            url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpDefaultN(0), true) ||
                    url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpN(0), true)

        /**
         * The prefix checks are case-insensitive and are not bounded by a path separator, so any
         * URL that starts with the prefix text also matches.
         */
        fun isHomeMainSchemeCase(url: String) =
            url.startsWith("auction://homemain", true)

        fun isBestSchemeCase(url: String) =
            url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpDefaultN(4), true) ||
                    url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpN(4), true) ||
                    url.startsWith("auction://best", true)

        fun isCornerSpecialSchemeCase(url: String) =
            url.startsWith("auction://corner_special", true)

        fun isCornerBrandSchemeCase(url: String) =
            url.startsWith("auction://corner_brand", true)

        fun isTourSchemeCase(url: String) =
            url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpDefaultN(6), true) ||
                    url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpN(6), true) ||
                    url.startsWith("auction://tour", true)

        fun isCyteroSchemeCase(url: String) =
            url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpDefaultN(5), true) ||
                    url.equalsIncludeFragmentIgnoreProtocol(AuctionUrlConstants.getSchemeHybridSharpN(5), true) ||
                    url.startsWith("auction://cytero", true)

        /**
         * Either delivery spelling selects tab 1, but only after the earlier branches in
         * executeAction have failed.
         */
        fun isAuctionHomeSmileDeliveryScheme(uri: Uri, scheme: String?) =
            isAuctionSchemeWithSpecificPart(uri, scheme, "//home_smiledelivery") ||
                    isAuctionSchemeWithSpecificPart(uri, scheme, "//home_stardelivery")

        fun isStartSmileDeliveryTab(uri: Uri): Boolean {
            // findPath comes into scope through with(AuctionUrlConstants) and is tested against
            // that object's list of smile-delivery home paths.
            return with(AuctionUrlConstants) { uri.findPath(PATH_ARRAY_SMILE_DELIVERY_HOME_TAB) }
        }

        fun isStartHomeShoppingTab(uri: Uri): Boolean {
            return with(AuctionUrlConstants) {
                uri.findPath(arrayOf("/homeshopping/home", "/homeshopping", "/homeshopping/index"))
            }
        }
    }
}
