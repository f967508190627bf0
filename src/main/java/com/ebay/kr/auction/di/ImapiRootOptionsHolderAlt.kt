/*
 * Keeps one options builder from construction and returns that identical instance whenever
 * invoked, without copying or changing it.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal class ImapiRootOptionsHolderAlt constructor(private val imapiOptions: ApiConfigBuilder<ApiResult<*>>) :
    Function0<ApiConfigBuilder<ApiResult<*>>> {
    override fun invoke(): ApiConfigBuilder<ApiResult<*>> = imapiOptions
}
