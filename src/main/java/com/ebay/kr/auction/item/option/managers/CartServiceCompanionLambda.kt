/*
 * No-argument function yielding ItemOptionApi.getHermesUrl(), read fresh on every invoke.
 */
package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.auction.item.option.ItemOptionApi

private object CartServiceCompanionLambda : () -> String {
    override fun invoke() = ItemOptionApi.getHermesUrl()
}
