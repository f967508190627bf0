/*
 * Collects search-related query parameters from a URI. fromUri reads each field and sets category
 * to an empty string when it is absent. It rereads keyword when isUTF8KeywordUrl accepts the URL
 * and a keyword parameter is present. isNotEmptyAtLeastOne reports whether any of the four
 * non-query fields holds text.
 */
package com.ebay.kr.auction.common.web.executors

import android.net.Uri
import android.text.TextUtils
import com.ebay.kr.mage.common.extension.getQueryParameterValue

/**
 * 검색 Action에 필요한 정보를 담는 dataclass
 */
data class SearchUrlQueryData(
    val keyword: String?,
    val category: String?,
    val lotteCate: String?,
    val brandCategory: String?,
    val query: String?
) {
    /**
     * query is not checked: a URI with only query set gives false.
     */
    fun isNotEmptyAtLeastOne() = !TextUtils.isEmpty(keyword)
            || !TextUtils.isEmpty(category)
            || !TextUtils.isEmpty(lotteCate)
            || !TextUtils.isEmpty(brandCategory)

    companion object {
        fun fromUri(targetUri: Uri): SearchUrlQueryData {
            var keyword = targetUri.getQueryParameterValue("keyword")
            val category = targetUri.getQueryParameterValue("category") ?: ""
            val lotteCategory = targetUri.getQueryParameterValue("lottecate")
            val brandCategory = targetUri.getQueryParameterValue("brandshopcate")
            val query = targetUri.getQueryParameterValue("query")

            //KEYWORD 인코딩 이슈 처리
            //eg: auction://open_module_camera?keyword=검색어&category=&subcategory=&tabtype=default&query=type=item&version=2
            if (ExecutorSearchResultActivity.isUTF8KeywordUrl(targetUri.toString()) && targetUri.queryParameterNames.contains("keyword")) {
                // The reread falls back to an empty string, while the first read may leave keyword
                // null.
                keyword = targetUri.getQueryParameterValue("keyword") ?: ""
            }

            return SearchUrlQueryData(keyword, category, lotteCategory, brandCategory, query)
        }
    }
}
