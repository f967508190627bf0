/*
 * Returns CategoryGroupClassLargeService's base URL, queried anew on each invoke call.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.gnb.screen.repository.CategoryGroupClassLargeService

internal class GnbBaseUrlProvider : Function0<String> {
    override fun invoke(): String = CategoryGroupClassLargeService.getBaseUrl()
}
