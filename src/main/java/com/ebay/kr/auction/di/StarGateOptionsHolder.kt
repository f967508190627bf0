/*
 * Holds an options builder typed on StargateApiResult rather than ApiResult, and returns that one
 * instance from each invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal class StarGateOptionsHolder(private val stargateOptions: ApiConfigBuilder<StargateApiResult<*>>) :
    Function0<ApiConfigBuilder<StargateApiResult<*>>> {
    override fun invoke(): ApiConfigBuilder<StargateApiResult<*>> = stargateOptions
}
