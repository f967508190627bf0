/*
 * Sets the order activity's cookies for the decoded URL and then loads that URL in the order
 * WebView, so the cookies are in place before the load starts.
 */
package com.ebay.kr.auction.item

internal class LoadOrderUrlLambda(
    private val activity: ItemOrderActivity,
    private val decoded: String
) {
    suspend operator fun invoke() {
        activity.setCookies(this.decoded)
        activity.wvOrder.loadUrl(decoded)
    }
}
