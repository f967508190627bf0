package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.vip.original.fragment.CouponDownloadFragment
import com.ebay.kr.mage.common.extension.getQueryParameterValue

/**
 * [AuctionUrlExecutor] 중 쿠폰 다운로드 핸들러
 */
class ExecutorFragmentCouponDownloadFragment(uri: Uri) : AuctionUrlExecutor(uri) {

    override fun executeAction(context: Context) : Boolean {
        // A context that is not a FragmentActivity still gets true, so the link counts as handled
        // even though nothing is shown.
        if (context !is FragmentActivity) {
            return true
        }

        // Without a url parameter nothing opens; body may be null and is passed on as is.
        getQueryParameterValue(uri, "url")?.let {
            val requestBody = getQueryParameterValue(uri, "body")
            CouponDownloadFragment.open(context, it, requestBody)
        }
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // Matches only on scheme and authority, so any path or query under opencoupon is
            // accepted.
            return scheme.equals("auction", ignoreCase = true) && authority.equals("opencoupon", ignoreCase = true)
        }

        override fun createExecutor(uri: Uri): ExecutorFragmentCouponDownloadFragment {
            return ExecutorFragmentCouponDownloadFragment(uri)
        }

    }
}
