/*
 * Sends the stored auction.co.kr cookies as the Cookie header for pdsRvhApiOptions.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.auction.IacCookieManager

object RvhCookieHeader : () -> Pair<String, String?> {
    override fun invoke() = "Cookie" to IacCookieManager.getCookie("auction.co.kr")
}
