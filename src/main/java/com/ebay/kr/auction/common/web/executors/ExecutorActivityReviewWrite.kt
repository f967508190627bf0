/*
 * Opens the review-writing screen for an order named by the URL's orderno query parameter. The
 * companion claims a URI when its path matches the review path array in AuctionUrlConstants and
 * orderno is non-empty, then builds the executor, and executeAction passes orderno to
 * ReviewWriteActivity.start.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.review.ReviewWriteActivity
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty

/**
 * 리뷰 작성
 */
class ExecutorActivityReviewWrite(uri: Uri) : AuctionUrlExecutor(uri) {

    override fun executeAction(context: Context): Boolean {
        // A missing orderno skips the block and falls through to false, so the URL is reported as
        // not handled.
        uri.getQueryParameterValue("orderno")?.let { orderNo ->
            ReviewWriteActivity.start(context, orderNo)
            return true
        }
        return false
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return with(AuctionUrlConstants) { uri.findPath(PATH_ARRAY_REVIEW) } && uri.getQueryParameterValue("orderno").isNonEmpty()
        }

        override fun createExecutor(uri: Uri) = ExecutorActivityReviewWrite(uri)
    }
}
