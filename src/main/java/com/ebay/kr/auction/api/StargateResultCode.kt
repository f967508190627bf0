package com.ebay.kr.auction.api

/**
 * Stargate API의 결과 상태 코드
 */
enum class StargateResultCode(val code: Int) {

    /* 정상 */
    Success(0),

    /* 파라미터 에러*/
    InvalidParams(1002),

    /* 로그인 실패 */
    InvalidUser(1003),

    /* 로그인 에러 기타. */
    UnExpectedError(9001),

    /* AutoLogout(3000). */
    AtoAutoLogout(3000),
    /**
     * AtoAutoLogout uses 3000, the same code as PdsResultCode.AutoLogout.
     */
    ;
}
