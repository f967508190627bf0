/*
 * Sends the stored auction.co.kr cookies as the Cookie header, and the value may be null.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.auction.IacCookieManager

object CookieHeader : () -> Pair<String, String?> {
    override fun invoke() = "Cookie" to IacCookieManager.getCookie("auction.co.kr")
}
