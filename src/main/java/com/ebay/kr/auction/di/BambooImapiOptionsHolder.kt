package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

/**
 * Returns the same injected options instance each call.
 */
internal class BambooImapiOptionsHolder(private val imapiOptions: ApiConfigBuilder<ApiResult<*>>) :
    Function0<ApiConfigBuilder<ApiResult<*>>> {
    override fun invoke(): ApiConfigBuilder<ApiResult<*>> = imapiOptions
}
