package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.auction.api.ApiOptions

private object ApiClientLambda : () -> Any? {
    /**
     * ApiOptions.create() is called on every invoke; this object keeps no result.
     */
    override fun invoke() = ApiOptions.create()
}
