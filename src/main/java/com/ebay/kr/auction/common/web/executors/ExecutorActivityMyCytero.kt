/*
 * Opens MyCyteroActivity for auction URIs whose scheme-specific part matches //myecoupon, passing
 * the orderno query value along as ORDER_NO.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.cytero.MyCyteroActivity
import com.ebay.kr.mage.common.extension.getQueryParameterValue

class ExecutorActivityMyCytero(uri: Uri) : AuctionUrlExecutor(uri) {
    override fun executeAction(context: Context): Boolean {
        // orderno is read without validation, so a link without it still opens the screen, with
        // whatever value the lookup returns.
        val orderNo = getQueryParameterValue(uri, "orderno")

        Intent(context, MyCyteroActivity::class.java).also { intent ->
            intent.putExtra("ORDER_NO", orderNo)
            // The launch goes through the base class's safeStartActivity with a null third
            // argument.
            safeStartActivity(context, intent, null)
        }
        // True is returned without checking any outcome of the start.
        return true
    }

    companion object : AuctionExecutorInfo {
        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//myecoupon")
        }

        override fun createExecutor(uri: Uri): ExecutorActivityMyCytero {
            return ExecutorActivityMyCytero(uri)
        }

        override val priority: Int = 0
    }
}
