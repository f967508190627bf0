/*
 * Builds a new config for the refresh call: refresh-token bearer authorization plus the shared
 * headers and parser, with no status check or tracking flag set.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal object RefreshTokenOptionsProvider : () -> ApiConfigBuilder<StargateApiResult<*>> {
    override fun invoke() : ApiConfigBuilder<StargateApiResult<*>> = ApiConfigBuilder<StargateApiResult<*>>().apply {
        setAuthorizationBuilder(RefreshTokenBearerHeader)
        ApiHeaders.addCommonOptions(this, TokenType.RefreshToken)
    }
}
