/*
 * Lets a StargateApiResult options builder be supplied lazily as a Function0; the reference is
 * fixed at construction, so every invoke yields the identical object.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

/**
 * Returns the injected Stargate options as given.
 */
internal class StarGateRootOptionsHolder(private val stargateOptions: ApiConfigBuilder<StargateApiResult<*>>) :
    Function0<ApiConfigBuilder<StargateApiResult<*>>> {
override fun invoke(): ApiConfigBuilder<StargateApiResult<*>> = stargateOptions
}
