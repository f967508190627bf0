/*
 * Adapts a single options builder to a zero-argument function; the instance is fixed at
 * construction and cannot be replaced afterwards.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

/**
 * Returns the injected options as given.
 */
internal class ImapiRootOptionsHolder constructor(private val imapiOptions: ApiConfigBuilder<ApiResult<*>>) :
    Function0<ApiConfigBuilder<ApiResult<*>>> {
    override fun invoke(): ApiConfigBuilder<ApiResult<*>> = imapiOptions
}
