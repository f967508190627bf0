package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.auction.api.ApiOptions
import com.ebay.kr.mage.api.ApiConfigBuilder

internal object ApiClientLambda : () -> ApiConfigBuilder<*> {
    /**
     * ApiOptions.imapiOptions is called on every invoke; this object keeps no result.
     */
    override fun invoke() = ApiOptions.imapiOptions
}
