/*
 * Opens the product Q&A talk screen for an item and a question sequence number, taken from the
 * seqno and itemNo query parameters. The companion claims any auction-scheme link whose specific
 * part matches "//itemqna_write". executeAction launches VipQnATalkActivity only when both values
 * are non-empty.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.item.VipQnATalkActivity
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty

/**
 * VIP 상품 문의 톡 이동
 */
class ExecutorActivityVipQnATalk(uri: Uri) : AuctionUrlExecutor(uri) {

    override fun executeAction(context: Context): Boolean {
        val sequenceNo = uri.getQueryParameterValue("seqno")
        val itemno = uri.getQueryParameterValue("itemNo")

        if (sequenceNo.isNonEmpty() && itemno.isNonEmpty()) {
            context.run {
                startActivity(
                    Intent(this, VipQnATalkActivity::class.java).apply {
                        putExtra("ITEM_QA_ITEMNO", itemno)
                        // seqno is passed as an Int, so it must be a decimal number such as "42";
                        // a non-numeric value makes toInt throw NumberFormatException.
                        putExtra("ITEM_QA_SEQNO", sequenceNo!!.toInt())
                    },
                )
            }
        }
        // Returns true even when a parameter was missing and nothing opened.
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//itemqna_write")
        }

        override fun createExecutor(uri: Uri) = ExecutorActivityVipQnATalk(uri)
    }
}
