package com.ebay.kr.auction.api

import com.ebay.kr.mage.api.ApiConfigBuilder

/**
 * Built once, on first access.
 */
val IMAPI_OPTIONS: ApiConfigBuilder<ApiResult<*>> by lazy {
    ApiConfigBuilder<ApiResult<*>>().apply {
        addRequestHeader(ImapiUserAgentHeader)
        addRequestHeader(AppInfoHeader)
        addRequestHeader(ImapiCookieHeader)
        // Authorization value depends on the request path and is null outside imapi and bamboo
        // paths.
        setAuthorizationBuilder(ImapiAuthHeader)
        setResponseParser(ApiResultMapper)
    }
}

val PDS_API_OPTIONS: ApiConfigBuilder<PdsApiResult<*>> by lazy {
    ApiConfigBuilder<PdsApiResult<*>>().apply {
        addRequestHeader(CookieHeader)
        addRequestHeader(GraviteeKeyHeader)
        addRequestHeader(UserAgentHeader)
        setResponseParser(PdsResponseUnwrapper)
    }
}

/**
 * Tracking is on only when ApiTrackingEnabledCheck holds, that is, in dev builds with tracking
 * enabled.
 */
val PDS_RVH_API_OPTIONS: ApiConfigBuilder<PdsApiResult<*>> by lazy {
    ApiConfigBuilder<PdsApiResult<*>>().apply {
        setNetworkApiTrackingEnabled(ApiTrackingEnabledCheck)
        addRequestHeader(RvhCookieHeader)
        setResponseParser(PdsRvhResponseUnwrapper)
    }
}
