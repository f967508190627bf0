package com.ebay.kr.auction.common.web.result

/**
 * refresh 정보를 가지고 있는 결과 데이터의 공통 변수.
 */
interface HasFlagRefresh {
    /**
     * Lets callers read the refresh flag without knowing the concrete result type.
     */
    val isRefresh: Boolean
}
