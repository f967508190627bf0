package com.ebay.kr.auction.common

/**
 * The headers of the app's signed-in API calls: the app's user agent and authorization, and the
 * member's cookies for the shop's domain ([RequestHeaders]).
 */
object AuthHeaders {
    fun getAuthHeaders(): MutableMap<String, String> = create()

    fun create(): MutableMap<String, String> = RequestHeaders.createHeaders(RequestHeaders.AUCTION_CO_KR, true)

    fun createHeaders(): MutableMap<String, String> = create()
}
