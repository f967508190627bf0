/*
 * Handles any URL that should open the native search results screen: openWindow URLs whose
 * targeturl is a search page, known web search, category, Lotte-category and brand listing URLs,
 * old moving-scheme search and list types, and app deep links with //browse?, //search? or //lp?
 * parts. The companion's isHandle decides whether this executor applies, and executeAction then
 * reuses the same checks. executeAction picks the URL to read, parses it into SearchUrlQueryData,
 * applies any moving-scheme override, and maps the first non-empty field to a search mode on the
 * intent. It then starts SearchResultActivity.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.common.web.executors.common.isMovingSchemeType
import com.ebay.kr.auction.common.web.executors.common.startsWithIgnoreProtocol
import com.ebay.kr.auction.common.web.executors.common.MovingSchemeType
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.search.v3.SearchResultActivity
import com.ebay.kr.mage.common.extension.decode
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.common.extension.isNonEmpty
import java.net.URLDecoder

/**
 * 검색 페이지로 전환
 */
class ExecutorSearchResultActivity(uri: Uri) : AuctionUrlExecutor(uri) {
    /**
     * The companion is the AuctionExecutorInfo for this executor: isHandle picks matching URIs and
     * createExecutor builds an instance for them.
     */
    companion object : AuctionExecutorInfo {
        override fun createExecutor(uri: Uri) = ExecutorSearchResultActivity(uri)

        override val priority = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // Any one of the five checks is enough; the authority argument is not used.
            return isHandleOpenWindowTypeSearch(uri) || isHandleSearchPath(uri) || isHandleMovingSchemeSearchResult(uri) || isHandleMovingSchemeListPage(uri) || isHandleAuctionDeepLinkScheme(uri, scheme)
        }

        private fun isHandleSearchPath(uri: Uri): Boolean {
            val clearUrl = uri.toString()
            // Matches the full URL string against a fixed list of search, category, Lotte-category
            // and brand listing prefixes; two entries are inline literals rather than constants.
            return startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_MOBILE_WEB, true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_MMYA_WEB, true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_M_WEB, true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_N_WEB, true) ||
                    startsWithIgnoreProtocol(clearUrl, "http://search.shop.example/search/search.aspx?keyword=", true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_CATEGORY_MOBILE_WEB, true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_MMYA_CATEGORY_WEB, true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_LISTING_MMYA_CATEGORY_WEB, true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_CATEGORY_WEB, true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_CATEGORY_N_WEB, true) ||
                    startsWithIgnoreProtocol(clearUrl, "http://listings.shop.example/category/list.aspx?category=", true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_MOBILE_LIST_LOTTECATE, true) ||
                    startsWithIgnoreProtocol(clearUrl, AuctionUrlConstants.URL_SEARCH_MOBILE_LIST_BRAND, true)
        }

        /**
         * openWindow 타입에 의한 target url이 검색 페이지인가
         */
        fun isHandleOpenWindowTypeSearch(uri: Uri): Boolean {
            val clearUrl = uri.toString()
            // Only openWindow-type URLs can match here, so other URLs are rejected before any
            // decoding.
            if (ExecutorActivityWebBrowser.isOpenWindowTypeScheme(clearUrl).not()) {
                return false
            }

            // Reads the raw type and targeturl values straight from the URL text.
            val queryValue = AuctionTextUtils.getParamValue(clearUrl, "type=")
            val paramValue = AuctionTextUtils.getParamValue(clearUrl, "targeturl=")
            val decodeNewUri: String
            val decodedUri: String
            try {
                decodeNewUri = URLDecoder.decode(queryValue, "UTF-8")
                // targeturl is decoded twice so a target URL that was encoded inside the outer
                // query comes out plain, for example %253D becomes %3D and then =.
                decodedUri = URLDecoder.decode(URLDecoder.decode(paramValue, "UTF-8"), "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            val uri = Uri.parse(decodedUri)
            val searchData = SearchUrlQueryData.fromUri(uri)
            // Matches only if the type is an accepted search type and the decoded target carries
            // at least one search field.
            return (ExecutorActivityWebBrowser.isNotHandleSearchType(decodeNewUri).not()) && searchData.isNotEmptyAtLeastOne()
        }

        /**
         * 구 moving scheme 중 검색으로 연결되는 검색 타입인가
         */
        fun isHandleMovingSchemeSearchResult(uri: Uri): Boolean = uri.isMovingSchemeType(MovingSchemeType.SearchResultPage)

        /**
         * 구 moving scheme 중 카테고리로 연결되는 타입인가
         */
        fun isHandleMovingSchemeListPage(uri: Uri): Boolean = uri.isMovingSchemeType(MovingSchemeType.ListPage)

        /**
         * True for a subset of the search and category prefixes used by isHandleSearchPath; the
         * mobile web search, category mobile web, inline literal, Lotte and brand prefixes are not
         * included.
         */
        fun isUTF8KeywordUrl(targetUrl: String) =
                startsWithIgnoreProtocol(targetUrl, AuctionUrlConstants.URL_SEARCH_MMYA_WEB, true) ||
                        startsWithIgnoreProtocol(targetUrl, AuctionUrlConstants.URL_SEARCH_M_WEB, true) ||
                        startsWithIgnoreProtocol(targetUrl, AuctionUrlConstants.URL_SEARCH_N_WEB, true) ||
                        startsWithIgnoreProtocol(targetUrl, AuctionUrlConstants.URL_SEARCH_MMYA_CATEGORY_WEB, true) ||
                        startsWithIgnoreProtocol(targetUrl, AuctionUrlConstants.URL_LISTING_MMYA_CATEGORY_WEB, true) ||
                        startsWithIgnoreProtocol(targetUrl, AuctionUrlConstants.URL_SEARCH_CATEGORY_WEB, true) ||
                        startsWithIgnoreProtocol(targetUrl, AuctionUrlConstants.URL_SEARCH_CATEGORY_N_WEB, true)

        /**
         * Requires the given scheme plus a scheme-specific part of browse, search or lp.
         */
        fun isHandleAuctionDeepLinkScheme(uri: Uri, scheme: String): Boolean =
            uri.isAuctionSchemeWithSpecificPart(scheme, "//browse?") ||
                    uri.isAuctionSchemeWithSpecificPart(scheme, "//search?") ||
                uri.isAuctionSchemeWithSpecificPart(scheme, "//lp?")
    }

    override fun executeAction(context: Context): Boolean {
        // For openWindow URLs the search URL sits in targeturl; if that parameter is missing
        // nothing is started and false is returned.
        val targetUrl = if (isHandleOpenWindowTypeSearch(uri)) {
            getQueryParameterValue(uri, "targeturl").decode() ?: return false
        } else {
            url
        }

        val intent = Intent(context, SearchResultActivity::class.java)
        val parsedUri = Uri.parse(targetUrl)
        // Moving-scheme URLs carry their value in param. For a search-result type, param=Shoes
        // becomes keyword "shoes". For a list-page type, the keyword is cleared and the lowercased
        // param becomes the category.
        val searchData = SearchUrlQueryData.fromUri(parsedUri).let {
            when {
                isHandleMovingSchemeSearchResult(uri) -> {
                    val keyword = getQueryParameterValue(uri, "param")
                    it.copy(keyword = keyword?.lowercase())
                }

                isHandleMovingSchemeListPage(uri) -> {
                    val category = getQueryParameterValue(uri, "param")
                    it.copy(keyword = null, category = category?.lowercase())
                }

                else -> {
                    it
                }
            }
        }

        when {
            // The first non-empty field wins, checked as keyword, category, lotteCate,
            // brandCategory, then query. For example, keyword "bag" with category "123" gives
            // keyword_search with category_id 123.
            !TextUtils.isEmpty(searchData.keyword) -> {
                intent.putExtra("search_mode", "keyword_search")
                intent.putExtra("KEYWORD", searchData.keyword)
                intent.putExtra("category_id", searchData.category)
            }

            !TextUtils.isEmpty(searchData.category) -> {
                intent.putExtra("search_mode", "category_search")
                intent.putExtra("CATEGORY_NAME", "")
                intent.putExtra("category_id", searchData.category)
            }

            !TextUtils.isEmpty(searchData.lotteCate) -> {
                intent.putExtra("search_mode", "lotte_search")
                intent.putExtra("CATEGORY_NAME", "")
                intent.putExtra("category_id", searchData.lotteCate)
            }

            !TextUtils.isEmpty(searchData.brandCategory) -> {
                intent.putExtra("search_mode", "brand_search")
                intent.putExtra("CATEGORY_NAME", "")
                intent.putExtra("category_id", searchData.brandCategory)
            }

            // A query alone sets only the query extra, with no search_mode.
            searchData.query.isNonEmpty() -> {
                intent.putExtra("query", searchData.query)
            }

            else -> return false
        }

        // Reached only when one of the branches above filled the intent; the else branch returns
        // false without starting anything.
        safeStartActivity(context, intent, null)

        // Checks the executor's own url, not targeturl, and sets needCallerDestroy when it is a
        // reopen-window scheme.
        if (ExecutorActivityWebBrowser.isReOpenWindowScheme(url)) {
            needCallerDestroy = true
        }
        return true
    }
}
