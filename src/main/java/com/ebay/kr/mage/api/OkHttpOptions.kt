package com.ebay.kr.mage.api

import com.ebay.kr.mage.time.DurationUnit
import com.ebay.kr.mage.time.TimeSpan

/**
 * This is the key of cachedOkHttpClients, so data-class equality over all fields decides whether a
 * client is reused, and requestHeaders lambdas compare by identity. Changing a field after the
 * options are cached changes the hash and breaks lookup.
 */
internal data class OkHttpOptions(
    /**
     * 액세스 토큰을 전달받아 네트워크 요청 시 사용할 `Authorization` 헤더를 빌드합니다.
     *
     * @param token 액세스 토큰
     * @return `Authorization` 헤더를 위해 빌드된 문자열
     */
    @PublishedApi internal var authorizationBuilder: ((token: String) -> String?)? = null,

    /**
     * 현재까지 시도한 횟수로 재시도 여부를 결정합니다.
     *
     * ```
     * retryBuilder = { it <= 3 }
     * ```
     *
     * @param currentCount 현재까지 시도한 Count
     * @return 지정된 범위 내라면 true,
     *         지정된 범위를 벗어났다면 false 를 사용합니다.
     */
    @PublishedApi internal var retryBuilder: ((currentCount: Int) -> Boolean)? = null,

    /**
     * 네트워크 요청 시 전달할 헤더를 설정합니다.
     */
    @PublishedApi internal val requestHeaders: MutableSet<() -> Pair<String, String?>> = mutableSetOf(),

    /**
     * 연결 시도에 대한 Timeout 을 설정합니다.
     *
     * 기본값은 30초입니다.
     */
    @PublishedApi internal var connectTimeOut: TimeSpan = TimeSpan(30, DurationUnit.SECOND),

    /**
     * 읽기에 대한 Timeout 을 설정합니다.
     *
     * 기본값은 30초입니다.
     */
    @PublishedApi internal var readTimeOut: TimeSpan = TimeSpan(30, DurationUnit.SECOND),

    /**
     * 모든 요청에 대한 로그를 남길 것인지 설정합니다.
     *
     * true 라면 로그를 남기는 것이고, false 라면 로그를 남기지 않을 것을 의미합니다.
     *
     * 기본값은 false 입니다.
     */
    @PublishedApi internal var isNetworkApiTrackingEnabled: Boolean = false,
)
