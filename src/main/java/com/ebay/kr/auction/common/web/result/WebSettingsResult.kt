package com.ebay.kr.auction.common.web.result

/**
 * 결과 데이터 - [webSettings]
 */
data class WebSettingsResult(
    val cacheMode: CacheMode
) {
    /**
     * Two names match Android WebSettings cache-mode constants; NONE has no same-named constant
     * there.
     */
    enum class CacheMode {
        // 캐시가 있으면 사용 / 없으면 네트워크 사용
        LOAD_CACHE_ELSE_NETWORK,
        // 캐시가 있고 캐시 시간 만료안되면 캐시사용, 캐시만료되면 네트워크사용
        LOAD_DEFAULT,
        // 캐시 사용 X
        NONE
    }
}
