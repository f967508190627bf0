/*
 * Holds three lazily built API configs and the shared setup that each options provider applies to
 * its builder. That setup adds an ApiKey header chosen by token type and environment, a fixed set
 * of Hermes, device and user-agent headers, and a response parser. The parser accepts only a
 * success result code. When the payload is an ApiResultBase, it copies the envelope's result
 * fields into it. In every other case it throws, so callers get either data or a typed exception
 * carrying the token type.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.api.ApiResultBase
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.api.StargateResultCode
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.api.ApiConfigBuilder

object ApiHeaders {

    /**
     * Built once on first access and then shared, while each provider call creates a new builder.
     */
    @JvmStatic
    val SPACE_GATE_OPTIONS: ApiConfigBuilder<StargateApiResult<*>> by lazy { SpaceGateOptionsProvider() }

    @JvmStatic
    val ACCESS_TOKEN_OPTIONS: ApiConfigBuilder<StargateApiResult<*>> by lazy { AccessTokenOptionsProvider() }

    @JvmStatic
    val REFRESH_TOKEN_OPTIONS: ApiConfigBuilder<StargateApiResult<*>> by lazy { RefreshTokenOptionsProvider() }

    /**
     * Mutates the given builder in place. SpaceGate selects a SpaceGate key, and any other type
     * selects a StarGate key.
     */
    @JvmStatic
    fun addCommonOptions(builder: ApiConfigBuilder<StargateApiResult<*>>, type: TokenType) {
        builder.apply {
            addRequestHeader {
                "ApiKey" to if (type == TokenType.SpaceGate) {
                    // The environment is read from the base URL: one containing "dev" or "stg"
                    // selects the dev key. The StarGate branch applies the same test to the
                    // StarGate URL.
                    if (AuctionUrlConstants.getSpaceGateApi()
                            .let { it.contains("dev") || it.contains("stg") }
                    ) {
                        "YOUR_SPACE_GATE_DEV_API_KEY"
                    } else {
                        "YOUR_SPACE_GATE_API_KEY"
                    }
                } else {
                    if (AuctionUrlConstants.getStarGateApi()
                            .let { it.contains("dev") || it.contains("stg") }
                    ) {
                        "YOUR_STAR_GATE_DEV_API_KEY"
                    } else {
                        "YOUR_STAR_GATE_API_KEY"
                    }
                }
            }
            addRequestHeader(AppTypeHeader)
            addRequestHeader(AppVersionHeader)
            addRequestHeader(OsTypeHeader)
            addRequestHeader(DuidHeader)
            addRequestHeader(CguidHeader)
            addRequestHeader(PguidHeader)
            addRequestHeader(SguidHeader)
            addRequestHeader(OsVersionHeader)
            addRequestHeader(HermesGpHeader)
            addRequestHeader(UserAgentHeader)
            responseParser = {
                if (it?.resultCode == StargateResultCode.Success.code) {
                    it.data?.apply {
                        if (this is ApiResultBase) {
                            resultAction = it.resultAction
                            resultCode = it.resultCode
                            errorCode = it.errorCode
                            message = it.message
                        }
                    } ?: throw DataEmptyException(
                        type,
                        it.resultAction,
                        it.message,
                        it.resultCode
                    )
                } else {
                    // A null response or a non-success code becomes a TokenException, and a
                    // missing result code is reported as 0.
                    throw TokenException(
                        type,
                        it?.resultAction,
                        it?.message,
                        it?.resultCode ?: 0
                    )
                }
            }
        }
    }
}
