/*
 * Wraps one nullable return URL; equality and copy depend only on it.
 */
package com.ebay.kr.auction.common.web.result

data class RefreshCookieResult(
    val returnUrl: String?
)
