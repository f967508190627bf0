/*
 * Adapts a nullable title for footerView.openWeb, passing an empty string when the title is null.
 */
package com.ebay.kr.auction.common

internal class WebOpener(private val footerView: FooterView) : Function2<String, String?, Unit> {
    override fun invoke(url: String, title: String?) {
        footerView.openWeb(url, title.orEmpty())
    }
}
