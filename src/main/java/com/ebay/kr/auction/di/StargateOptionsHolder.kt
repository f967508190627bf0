/*
 * Adapts a fixed stargate ApiConfigBuilder into a () -> ApiConfigBuilder function; each invoke
 * returns the instance passed to the constructor.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal class StargateOptionsHolder(
    private val stargateOptions: ApiConfigBuilder<StargateApiResult<*>>
) : () -> ApiConfigBuilder<StargateApiResult<*>> {
    override fun invoke(): ApiConfigBuilder<StargateApiResult<*>> {
        return stargateOptions
    }
}
