package com.ebay.kr.auction.api

/**
 * Pds API의 결과 상태 코드
 */
enum class PdsResultCode(val code: Int) {
    /**
     * Compare by code, not ordinal: 3000 precedes 1100 in declaration order.
     */
    SUCCESS(0),
    ERROR(1),
    AutoLogout(3000),
    InvalidData(1100),
    ;
}
