package com.ebay.kr.auction.common.web.result

/**
 * 결과 데이터 - [memberTsCheck]
 */
data class MemberTsResult(
    val tsOk: Boolean
)
