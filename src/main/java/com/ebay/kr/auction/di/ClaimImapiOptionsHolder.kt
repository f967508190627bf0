/*
 * Holds one injected options builder and returns that same instance on every invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.ApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal class ClaimImapiOptionsHolder(private val imapiOptions: ApiConfigBuilder<ApiResult<*>>) :
    Function0<ApiConfigBuilder<ApiResult<*>>> {
    override fun invoke(): ApiConfigBuilder<ApiResult<*>> = imapiOptions
}
