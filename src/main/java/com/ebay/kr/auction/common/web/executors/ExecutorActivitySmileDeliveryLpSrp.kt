/*
 * Routes a smile-delivery search URI to one of three screens based on its query parameters. A
 * keyword opens the search results screen, and a category alone opens the listing screen with a
 * price range. When both are missing, the main screen opens instead. The companion selects URIs
 * and creates the executor.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.smiledelivery.SmileDeliveryLPActivity
import com.ebay.kr.auction.smiledelivery.SmileDeliverySRPActivity
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isQueryFlagTrue

class ExecutorActivitySmileDeliveryLpSrp(uri: Uri) : AuctionUrlExecutor(uri) {
    override fun executeAction(context: Context): Boolean {
        val keyword = uri.getQueryParameterValue("keyword")
        val category = uri.getQueryParameterValue("category")
        val isFreeDelivery = uri.isQueryFlagTrue("IsFreeShipping")

        // TextUtils.isEmpty treats null and "" alike, so a URI lacking both keyword and category
        // falls back to startMain with an empty Bundle.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(category)) {
            sydaRenAuctionActivity.startMain(context, Bundle())
        } else {
            val minPrice = uri.getQueryParameterValue("minPrice")
            val maxPrice = uri.getQueryParameterValue("maxPrice")

            invokeSmileDeliverySearch(
                context, keyword, category, isFreeDelivery, minPrice, maxPrice,
            )
        }

        // Returns true on every branch, including the fallback to the main screen.
        return true
    }


    private fun invokeSmileDeliverySearch(
        context: Context, keyword: String?, category: String?, isFreeDelivery: Boolean,
        minPrice: String?, maxPrice: String?,
    ) {
        // A keyword takes precedence: with both present, the search screen opens, category is
        // passed only as category_id, and minPrice/maxPrice are dropped.
        if (!TextUtils.isEmpty(keyword)) {
            val intent = Intent(context, SmileDeliverySRPActivity::class.java)
            val bundle = Bundle()

            bundle.putString("search_mode", "keyword_search")
            bundle.putString("KEYWORD", keyword)
            bundle.putString("category_id", category)
            bundle.putBoolean("is_free_delivery", isFreeDelivery)

            intent.putExtras(bundle)
            context.startActivity(intent)
        } else if (!TextUtils.isEmpty(category)) {
            // Missing or non-numeric prices become 0; for example, minPrice=abc gives 0 and
            // maxPrice=5000 gives 5000.
            val min = minPrice?.toLongOrNull() ?: 0
            val max = maxPrice?.toLongOrNull() ?: 0

            SmileDeliveryLPActivity.open(context, category, isFreeDelivery, min, max)
        }
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // The expected part ends in ?, where the query read by executeAction begins.
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//smiledeliverysearch?")
        }

        override fun createExecutor(uri: Uri): ExecutorActivitySmileDeliveryLpSrp {
            return ExecutorActivitySmileDeliveryLpSrp(uri)
        }
    }
}
