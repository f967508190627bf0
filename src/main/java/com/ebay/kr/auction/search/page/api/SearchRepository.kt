/*
 * Holds two lazily built API services and the LiveData fields that search screens observe.
 * apiService exposes the keyword-list and delete endpoints. Their callbacks take this repository
 * and write into searchPageResponse and the two delete fields. Suggestions are fetched here in a
 * coroutine and land in searchSuggestKeywordResponse.
 */
package com.ebay.kr.auction.search.page.api

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.page.data.SearchSuggestKeywordData
import com.ebay.kr.auction.search.v3.SrpApiOptions
import com.ebay.kr.auction.search.v3.api.SearchApi as SrpApi
import com.ebay.kr.auction.search.v3.data.ResultStatus
import com.ebay.kr.auction.common.ApiLoggingHelper
import com.ebay.kr.auction.signin.ApiHeaders
import com.ebay.kr.auction.signin.StarGateAuthApi
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

class SearchRepository {

    /**
     * Uses the Stargate base URL and the access-token client options, so suggestion calls go to a
     * different host and client setup than apiService.
     */
    private val stargateSearchApiService by lazy {
        ApiBuilder<StargateApiResult<*>>().apply {
            baseUrl { StarGateAuthApi.BASE_URL }
            okHttpClient { ApiHeaders.ACCESS_TOKEN_OPTIONS }
            serializer { ApiLoggingHelper.apiLogging() }
        }.build<StargateSearchApi, StargateApiResult<SearchSuggestKeywordData>>()
    }

    val apiService: SearchApi by lazy {
        ApiBuilder<Unit>().apply {
            baseUrl { SrpApi.getBaseUrl() }
            okHttpClient { SrpApiOptions.srpApiOptions }
            serializer { ApiLoggingHelper.apiLogging() }
        }.build<SearchApi, Unit>()
    }

    val searchPageResponse = MutableLiveData<SearchPageResponse>()
    val deleteRecentKeywordResponse = MutableLiveData<ResultStatus>()
    val deleteAllRecentKeywordResponse = MutableLiveData<ResultStatus>()

    val searchSuggestKeywordResponse = MutableLiveData<SearchSuggestKeywordData>()

    /**
     * keyword may be null and is sent unchanged under keywordHint. Each call launches in a new
     * CoroutineScope on the UI dispatcher.
     */
    fun requestSuggestKeywords(keyword: String?) {
        CoroutineScope(AppDispatchers.ui).launch {
            val param = hashMapOf("keywordHint" to keyword)
            try {
                val response = stargateSearchApiService.getSuggestKeywordList(param)
                // A null result leaves the previous suggestions in place rather than clearing
                // them.
                if (response != null) {
                    withContext(AppDispatchers.ui) {
                        searchSuggestKeywordResponse.value = response
                    }
                }
            } catch (throwable: Throwable) {
                // Failures are only logged, so observers get no update and keep the last value.
                AppLogger.error(throwable)
            }
        }
    }
}
