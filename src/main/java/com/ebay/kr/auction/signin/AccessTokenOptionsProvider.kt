/*
 * Builds a new API config for access-token calls: network tracking gated by ApiTrackingFlag,
 * bearer access-token authorization, and the shared headers and parser.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.mage.api.ApiConfigBuilder

internal object AccessTokenOptionsProvider : () -> ApiConfigBuilder<StargateApiResult<*>> {
    override fun invoke() : ApiConfigBuilder<StargateApiResult<*>> = ApiConfigBuilder<StargateApiResult<*>>().apply {
        setNetworkApiTrackingEnabled(ApiTrackingFlag)
        // The status check given here clears the stored access token and returns true on a 400 or
        // 401.
        setRetryBuilder(UnauthorizedStatusCheck)
        setAuthorizationBuilder(BearerAuthHeader)
        ApiHeaders.addCommonOptions(this, TokenType.AccessToken)
    }
}
