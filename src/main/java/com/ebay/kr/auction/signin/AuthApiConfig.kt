package com.ebay.kr.auction.signin

import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.api.ApiBuilder
import okhttp3.OkHttpClient

/**
 * What SignInManager2 builds its sign-in services with: the gateways' base URLs, one client that
 * sends the common headers (the tokens go in each call), and the envelope parsers, whose
 * TokenException names the token the call was made for.
 */
internal object AuthApiConfig {
    val spaceGateBaseUrl: String get() = AuctionUrlConstants.getStarGateApi()
    val accessTokenBaseUrl: String get() = AuctionUrlConstants.getSpaceGateApi()
    val refreshTokenBaseUrl: String get() = AuctionUrlConstants.getStarGateApi()

    val client: OkHttpClient by lazy {
        ApiBuilder<StargateApiResult<*>>().apply { ApiHeaders.addCommonOptions(config, TokenType.SpaceGate) }.okHttpClient
    }

    val responseParser get() = ApiHeaders.SPACE_GATE_OPTIONS.responseParser
    val accessTokenParser get() = ApiHeaders.ACCESS_TOKEN_OPTIONS.responseParser
    val refreshTokenParser get() = ApiHeaders.REFRESH_TOKEN_OPTIONS.responseParser
}
