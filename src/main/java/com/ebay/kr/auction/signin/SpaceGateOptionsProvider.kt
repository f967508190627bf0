/*
 * Builds a new SpaceGate config with no authorization builder and a status check that is always
 * true. It adds the shared headers using the SpaceGate API key.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal object SpaceGateOptionsProvider : () -> ApiConfigBuilder<StargateApiResult<*>> {
    override fun invoke() : ApiConfigBuilder<StargateApiResult<*>> = ApiConfigBuilder<StargateApiResult<*>>().apply {
        setRetryBuilder(AlwaysTrueStatusCheck)
        ApiHeaders.addCommonOptions(this, TokenType.SpaceGate)
    }
}
