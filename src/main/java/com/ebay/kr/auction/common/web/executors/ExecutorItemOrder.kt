/*
 * Recognises three kinds of order-related URIs and opens ItemOrderActivity with a return URL taken
 * from the URI. The companion's isHandle accepts an escrow scheme whose returnUrl lacks "/ipay/",
 * an open-window scheme whose type ExecutorActivityWebBrowser does not exclude, or a remote-order
 * scheme. createExecutor wraps the URI, and executeAction re-runs the same checks to pick which
 * query parameter to read and which flags and extras to set.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.AuctionActivity
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.item.ItemOrderActivity
import com.ebay.kr.mage.common.extension.decode
import com.ebay.kr.mage.common.extension.getQueryParameterValue

class ExecutorItemOrder(uri: Uri) : AuctionUrlExecutor(uri) {

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return isHandleOpenWindowSchemeToItemOrderActivity(uri) || isHandleAuctionEscrowScheme(uri, scheme) || isHandleRemoteOrderScheme(uri, scheme)
        }

        fun isHandleAuctionEscrowScheme(uri: Uri, scheme: String?): Boolean {
            if (uri.isAuctionSchemeWithSpecificPart(scheme, "//escrow?")) {
                // A missing returnUrl rejects the escrow URI outright, so executeAction never sees
                // an escrow match without that parameter.
                val returnUrl = uri.getQueryParameterValue("returnUrl") ?: return false
                // For example, a returnUrl containing "/ipay/" makes this false, so that escrow
                // URI is left to other executors.
                return returnUrl.contains("/ipay/").not()
            }

            return false
        }

        fun isHandleOpenWindowSchemeToItemOrderActivity(uri: Uri): Boolean {
            val url = uri.toString()

            if (ExecutorActivityWebBrowser.isOpenWindowTypeScheme(url).not()) {
                return false
            }

            // An open-window URI with no type parameter is not handled here.
            val type = uri.getQueryParameterValue("type") ?: return false

            // This is a double negation: the URI is accepted only when isNotHandleEscrowType
            // returns false for its type.
            return ExecutorActivityWebBrowser.isNotHandleEscrowType(type).not()
        }

        fun isHandleRemoteOrderScheme(uri: Uri, scheme: String?): Boolean {
            return uri.isAuctionSchemeWithSpecificPart(scheme, "//remoteorder?")
        }

        override fun createExecutor(uri: Uri) = ExecutorItemOrder(uri)

    }

    override fun executeAction(context: Context): Boolean {
        // These three checks run once up front; the escrow check takes precedence over the others
        // when the return URL is chosen below.
        val an = isHandleAuctionEscrowScheme(uri, uri.scheme)
        val on = context is AuctionActivity || context is sydaRenAuctionActivity
        val ro = isHandleRemoteOrderScheme(uri, uri.scheme)

        // Escrow URIs supply returnUrl as is, while open-window and remote-order URIs supply
        // targeturl decoded; a URI matching none of them, or whose chosen parameter is null,
        // returns false without starting anything.
        val returnUrl = (if (an) {
            uri.getQueryParameterValue("returnUrl")
        } else if (isHandleOpenWindowSchemeToItemOrderActivity(uri) || ro) {
            uri.getQueryParameterValue("targeturl").decode()
        } else {
            return false
        }) ?: return false

        val intent = Intent(context, ItemOrderActivity::class.java)
        intent.putExtra("returnUrl", returnUrl)

        // Escrow URIs, remote-order URIs and calls from either of the two main activities bring an
        // existing ItemOrderActivity to the top with CLEAR_TOP and SINGLE_TOP, and set
        // REMOTE_ORDER to false.
        if (an || on || ro) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("REMOTE_ORDER", false)
        }

        // Remote-order URIs then overwrite that extra with true, so these two blocks must stay in
        // this order.
        if (ro) {
            intent.putExtra("REMOTE_ORDER", true)
        }

        safeStartActivity(context, intent, null)


        if (ExecutorActivityWebBrowser.isReOpenWindowScheme(url)) {
            needCallerDestroy = true
        }

        return true
    }
}
