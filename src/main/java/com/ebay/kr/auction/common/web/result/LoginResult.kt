package com.ebay.kr.auction.common.web.result

import log.AppLogger

/**
 * 결과 데이터 - [pageLoginCheck]
 */
data class LoginResult(
    // 메시지
    val message: String?,

    // 자동로그인 사용 여부 [false, true]
    // true -> 사용 | false -> 미사용
    val isAutoLogin: Boolean,

    // 푸쉬 수신 동의 여부 [false, true]
    // true -> 사용 | false -> 미사용
    val isGetPush: Boolean,

    // 시스템푸쉬 동의 여부 [false, true]
    // true -> 사용 | false -> 미사용
    val isGetSystemPush: Boolean,

    // 인증 url
    val authUrl: String?,

    // 복귀 url
    val returnUrl: String?,

    // 액세스토큰
    val accessToken: String?,

    // 리프레시토큰
    val refreshToken: String?,

    // 로그인 허용 여부 [false, true]
    // true -> 허용 | false -> 허용 하지 않음
    val allowLogin: Boolean,

    // 로그인 타입 정보
    val loginType: String?,

    // 로그인 유지 시간 정보
    val expireTime: String?
) {
    /**
     * Runs on every construction, including copy(), so each copy logs again. Tokens print as "***"
     * when present and "null" when absent. This shows whether a token arrived without exposing its
     * value. authUrl, returnUrl and message are logged verbatim, so any sensitive query parameters
     * in them reach the debug log.
     */
    init {
        // 디버깅 출력 (토큰 값은 가림)
        AppLogger.d(
            """
            >>>>>>>>>> Login Scheme <<<<<<<<<<
            =================================
            isAutoLogin : $isAutoLogin
            =================================
            isGetPush : $isGetPush
            =================================
            isGetSystemPush : $isGetSystemPush
            =================================
            returnUrl : $returnUrl
            =================================
            authUrl : $authUrl
            =================================
            accessToken : ${accessToken?.let { "***" }}
            =================================
            refreshToken : ${refreshToken?.let { "***" }}
            =================================
            allowLogin : $allowLogin
            =================================
            loginType : $loginType
            =================================
            expireTime : $expireTime
            =================================
            message : $message
            =================================
        """.trimIndent()
        )
    }
}
