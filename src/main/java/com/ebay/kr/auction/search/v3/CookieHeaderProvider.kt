/*
 * Supplies a Cookie request header carrying the value fixed at construction.
 */
package com.ebay.kr.auction.search.v3

internal class CookieHeaderProvider(private val cookieValue: String) : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> =
        "Cookie" to cookieValue
}
