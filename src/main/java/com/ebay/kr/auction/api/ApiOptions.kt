/*
 * Builds three lazily created API configurations. Each combines request header providers, optional
 * authorization or tracking checks, and a response parser that unwraps the server envelope. The
 * imapi set parses ApiResult through ApiResultMapper, and the two PDS sets parse PdsApiResult
 * through their own unwrappers.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.mage.api.ApiConfigBuilder

/**
 * The options of the app's API clients, read as ApiOptions.imapiOptions and the like.
 */
object ApiOptions {
@JvmStatic
val imapiOptions: ApiConfigBuilder<ApiResult<*>> by lazy {
    ApiConfigBuilder<ApiResult<*>>().apply {
        addRequestHeader(ImapiUserAgentHeader)
        addRequestHeader(AppInfoHeader)
        addRequestHeader(ImapiCookieHeader)
        setAuthorizationBuilder(ImapiAuthHeader)
        // The parser is declared to return Any, so the unwrapped payload reaches callers untyped.
        responseParser = { ApiResultMapper(it) as Any }
    }
}

@JvmStatic
val pdsApiOptions: ApiConfigBuilder<PdsApiResult<*>> by lazy {
    ApiConfigBuilder<PdsApiResult<*>>().apply {
        addRequestHeader(CookieHeader)
        addRequestHeader(GraviteeKeyHeader)
        addRequestHeader(UserAgentHeader)
        responseParser = { PdsResponseUnwrapper(it) as Any }
    }
}

@JvmStatic
val pdsRvhApiOptions: ApiConfigBuilder<PdsApiResult<*>> by lazy {
    ApiConfigBuilder<PdsApiResult<*>>().apply {
        // Tracking is decided by calling ApiTrackingEnabledCheck on demand, not by a fixed flag.
        setNetworkApiTrackingEnabled(ApiTrackingEnabledCheck)
        addRequestHeader(RvhCookieHeader)
        responseParser = { PdsRvhResponseUnwrapper(it) as Any }
    }
}
}
