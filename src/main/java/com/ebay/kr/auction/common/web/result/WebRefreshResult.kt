package com.ebay.kr.auction.common.web.result

/**
 * 결과 데이터 - [webRefresh]
 */
data class WebRefreshResult(
    // 새로고침 타입
    val type: String,
    // 재요청 URL
    val redirectUrl: String?
)
