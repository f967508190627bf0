package com.ebay.kr.auction.common.web.executors

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * [AuctionUrlExecutor] 중 리뷰 요청 핸들러
 */
class ExecutorGooglePlayReview(uri: Uri) : AuctionUrlExecutor(uri) {

    override fun executeAction(context: Context) : Boolean {
        // The type is compared without regard to case, so type=InApp also passes.
        getQueryParameterValue(uri, "type")?.let {

            if (it.equals("inapp", ignoreCase = true)) {
                if (context is Activity) {
                    try {
                        val reviewManager = ReviewManagerFactory.create(context)

                        // A failed request is dropped without a trace; only exceptions thrown
                        // synchronously reach the catch below.
                        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                            if (request.isSuccessful) {

                                // receive the reviewInfo object
                                val reviewInfo = request.result
                                // launch review dialog
                                reviewManager.launchReviewFlow(context, reviewInfo)
                                    .addOnCompleteListener {
                                        // The flow has finished.
                                    }
                            }
                        }
                    }
                    catch (e: Exception) {
                        // Exceptions are only printed as a stack trace.
                        e.printStackTrace()
                    }
                }
            }
        }
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return uri.toString().startsWith("auction://review", ignoreCase = true)
        }

        override fun createExecutor(uri: Uri): ExecutorGooglePlayReview {
            return ExecutorGooglePlayReview(uri)
        }

    }
}
