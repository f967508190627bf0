/*
 * Reads the auction.co.kr cookies on each call and sends them as the Cookie header.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.auction.IacCookieManager

object ImapiCookieHeader : () -> Pair<String, String?> {
    override fun invoke(): Pair<String, String?> {
        val sessionCookie = IacCookieManager.getCookie("auction.co.kr")
        return "Cookie" to sessionCookie
    }
}
