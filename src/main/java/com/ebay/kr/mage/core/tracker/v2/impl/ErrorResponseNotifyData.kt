/*
 * Carries details of a failed API call: its URL, status, request sizes, user agent, page, guid and
 * cause.
 */
package com.ebay.kr.mage.core.tracker.v2.impl

data class ErrorResponseNotifyData(
    val apiUrl: String,
    val httpStatusCode: Int = -1,
    val requestHeaderSize: Int = 0,
    val requestCookieSize: Int = 0,
    val userAgent: String?,
    val pagePath: String = "",
    val cguid: String? = null,
    val throwable: Throwable? = null
)
