/*
 * Opens SearchPageActivity either as a normal search, from a searchhome link, or in voice mode,
 * from a searchbyspeech link. isHandle accepts both forms, and executeAction runs the speech check
 * again on the URI's own scheme to decide which extras go into the launch bundle.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.search.page.SearchPageActivity
import com.ebay.kr.mage.common.extension.getQueryParameterValue

/**
 * 검색 페이지
 */
class ExecutorActivitySearchPage(uri: Uri) : AuctionUrlExecutor(uri) {

    override fun executeAction(context: Context): Boolean {
        val isHandleSearchSpeech = isHandleSearchSpeech(uri, uri.scheme)
        val bundle = Bundle().apply {
            // Voice mode skips keyword and repeat, so a searchbyspeech link carries only
            // search_show_voice = true. For searchhome?keyword=shoes the bundle gets KEYWORD
            // "shoes" and search_show_voice false.
            if (!isHandleSearchSpeech) {
                uri.getQueryParameterValue("keyword")?.let { putString("KEYWORD", it) }
                uri.getQueryParameterValue("repeat")?.let { putString("search_repeat_type", it) }
            }
            putBoolean("search_show_voice", isHandleSearchSpeech)
        }

        context.run {
            val searchIntent = Intent(this, SearchPageActivity::class.java)
            searchIntent.putExtras(bundle)
            startActivity(searchIntent)
        }
        // Once the activity is started, the URL is always reported as handled.
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//searchhome?") || isHandleSearchSpeech(uri, scheme)
        }

        fun isHandleSearchSpeech(uri: Uri, scheme: String?): Boolean {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//searchbyspeech?")
        }

        override fun createExecutor(uri: Uri) = ExecutorActivitySearchPage(uri)
    }
}
