/*
 * Builds the Retrofit services for search and holds the LiveData that browse results are posted
 * to. The first cookie read from IacCookieManager is attached once as a request header to the
 * shared SrpApiOptions configuration. Later calls to applyCookieHeader only update the stored
 * value that this header reads.
 */
package com.ebay.kr.auction.search.v3.api

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.AuctionApi
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.common.ApiLoggingHelper
import com.ebay.kr.auction.search.v3.SrpApiOptions
import com.ebay.kr.auction.search.v3.data.BrowseRequestParams
import com.ebay.kr.auction.search.v3.data.SearchPageResponse
import com.ebay.kr.auction.search.v3.data.SearchResponse
import com.ebay.kr.auction.signin.ApiHeaders
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.ApiConfigBuilder
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext

class SearchRepository {
    /**
     * Built on first access; the client uses SrpApiOptions with the current auction.co.kr cookie
     * applied if one exists.
     */
    val apiService : SearchApi by lazy {
        ApiBuilder<Unit>().apply {
            baseUrl { SearchApi.getBaseUrl() }
            okHttpClient {
                var options = SrpApiOptions.srpApiOptions
                val cookie = IacCookieManager.getCookie("auction.co.kr")
                cookie?.let { cookie ->
                    applyCookieHeader(options, cookie)
                }
                options
            }
            serializer { ApiLoggingHelper.apiLogging() }
        }.build<SearchApi, Unit>()
    }

    /**
     * Same interface, built against the Hermes base URL with access-token options instead of the
     * cookie setup.
     */
    val apiStargateService : SearchApi by lazy {
        ApiBuilder<StargateApiResult<*>>().apply{
            baseUrl { AuctionApi.getHermesUrl() }
            okHttpClient { ApiHeaders.ACCESS_TOKEN_OPTIONS }
            serializer { ApiLoggingHelper.apiLogging() }
        }.build<SearchApi, StargateApiResult<*>>()
    }


    val browseResultResponse = MutableLiveData<SearchPageResponse>() // 검색결과
    suspend fun fetchDependent(request: BrowseRequestParams) : SearchResponse? {
        // Switches to AppDispatchers.default for the call and returns its nullable result.
        return withContext (AppDispatchers.default) {
            apiService.dependent(request)
        }
    }

    fun initCookies() {
        // Accessing apiService forces the lazy builder to run before the current cookie is applied
        // here.
        apiService
        var options = ApiConfigBuilder<Unit>()
        options = SrpApiOptions.srpApiOptions
        val cookie = IacCookieManager.getCookie("auction.co.kr")
        cookie?.let { cookie ->
            applyCookieHeader(options, cookie)
        }
    }

    companion object {
        @Volatile
        private var latestCookie: String? = null
        /**
         * Guards against adding the Cookie header more than once to the options.
         */
        private var cookieHeaderAdded = false

        @Synchronized
        private fun applyCookieHeader(options: ApiConfigBuilder<Unit>, cookie: String) {
            latestCookie = cookie
            // After the first call only latestCookie changes; the header added then reads
            // latestCookie, so it follows the newest cookie.
            if (cookieHeaderAdded) return
            cookieHeaderAdded = true
            options.addRequestHeader {
                "Cookie" to (latestCookie ?: cookie)
            }
        }
    }
}
