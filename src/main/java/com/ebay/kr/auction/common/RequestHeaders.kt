/*
 * Builds the HTTP headers for a request as a new HashMap that the caller owns. User-Agent always
 * comes from the application and Authorization is always one of two constant values chosen by dev
 * flags. A Cookie header is added only when cookies are asked for and the cookie manager has some
 * for the page URL.
 */
package com.ebay.kr.auction.common

import android.text.TextUtils
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.constant.AuctionUrlConstants

object RequestHeaders {
    private const val IMAPI_AUTHORIZATION_DEV_VALUE =
        "Basic IQBtAGYANQBNADAARwBSADcANgBkAHQANABwADEAYgBOADUAZgBOAFoAKwB3AEwAYQBiAG0ASgBMADIAWgA4AGsASwB0AEkAYQB2AHoATABhAHEAOQArAE8AbQBtADQAZgBWAE0AQwBhADIAZwAxAEIAcgB2AHQAeQBJAFoAcABxAGIAWABMAC8AQwB4AFQASwA1AE8ARAAzAHYAUABLADEAdgBmAFEAYwArAHkARQB4ADMAMgAwAFUAbABVAEYAMABPAGkAUwAyADMANwB4AGwAaQB6AFQANABqAEUANgBWAHIAcwBaADIAZgA4AEIARQBOAFEAWQBnADYANQA2AGoA"
    private const val IMAPI_AUTHORIZATION_REAL_VALUE =
        "Android IQBnAG0AeQBIAEQAeQBwADMAdQBnAHEATgBsAGYAcQAyAEgALwAxAEsATwA1AEUAYQAxAHAAZgBNAGQAZgA2ACsAbgBKAE8AWQBiAFEAVQBqAHIAUgBtAEoAVAB0AEcAVgBCAFUAMwA2AG4ANABUAHAASQBYADMAaABnAHkATABrAFoAVQBhAGUASABLAHkAeQBlAGEASgBLAGUAYQBIAGUAMwBnAE8AQgBnAHkAegA5AFkAUgBVAGEAdgBoADUAdQBGADUAaABtAFoAWQBDAGYAcwBKAGsAMgA3ADcAcABhAFkANwBiAEEAegBxAHQAbgB1AG0ANQB2AGQATABkAEkAMgArADMASQA3AG8AMgBBAGEAeABzAEEARABQAFoAagBvAGIAWQA0AHgAZwA9AD0A"

    const val AUCTION_CO_KR = "auction.co.kr"

    fun createHeaders(pageUrl: String?, withCookies: Boolean): HashMap<String, String> {
        val headers = hashMapOf<String, String>().apply {
            put(
                "User-Agent",
                AuctionApplication.getInstance().getAppUserAgent()
            )
        }

        headers.put(
            "Authorization",
            if (AuctionUrlConstants.isDev && AuctionUrlConstants.isTestImapi()) {
                IMAPI_AUTHORIZATION_DEV_VALUE
            } else {
                IMAPI_AUTHORIZATION_REAL_VALUE
            })

        // TextUtils.isEmpty is true for null as well as "", so a missing page URL returns without
        // a Cookie header.
        if(withCookies == false || TextUtils.isEmpty(pageUrl)) return headers
        return IacCookieManager.getCookie(pageUrl)?.let {
            // Commas become semicolons, so "a=1,b=2" is sent as "a=1;b=2". A null cookie string
            // leaves the headers unchanged.
            headers.put("Cookie", it.replace(",", ";"))
            headers
        } ?: headers
    }
}
