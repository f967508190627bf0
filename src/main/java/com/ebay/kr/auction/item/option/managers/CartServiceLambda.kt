/*
 * No-argument function yielding ItemOptionApi.getBaseUrl(), read fresh on every invoke.
 */
package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.auction.item.option.ItemOptionApi

internal object CartServiceLambda : () -> String {
    override fun invoke() = ItemOptionApi.getBaseUrl()
}
