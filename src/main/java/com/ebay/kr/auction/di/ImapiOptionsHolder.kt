/*
 * Adapts a fixed ApiConfigBuilder<ApiResult<*>> into a no-argument function; each invoke returns
 * the instance given to the constructor.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal class ImapiOptionsHolder(
    private val imapiOptions: ApiConfigBuilder<ApiResult<*>>
) : () -> ApiConfigBuilder<ApiResult<*>> {
    override fun invoke(): ApiConfigBuilder<ApiResult<*>> {
        return imapiOptions
    }
}
