/*
 * Lazily builds one shared API config with user-agent and app-info headers, a cookie header only
 * if a cookie exists at first access, and an authorization builder.
 */
package com.ebay.kr.auction.search.v3

import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.mage.api.ApiConfigBuilder

object SrpApiOptions {
val srpApiOptions: ApiConfigBuilder<Unit> by lazy {
    ApiConfigBuilder<Unit>().apply {
        addRequestHeader(UserAgentHeaderProvider)
        addRequestHeader(AppInfoHeaderProvider)

        IacCookieManager.getCookie("auction.co.kr")?.let { cookieValue ->
            addRequestHeader(CookieHeaderProvider(cookieValue))
        }

        setAuthorizationBuilder(AuthorizationHeaderProvider)
    }
}
}
