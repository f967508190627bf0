/*
 * Result of closing a web view, holding only the isRefresh flag it overrides from HasFlagRefresh.
 */
package com.ebay.kr.auction.common.web.result

data class WebViewCloseResult(override val isRefresh: Boolean) : HasFlagRefresh {
}
