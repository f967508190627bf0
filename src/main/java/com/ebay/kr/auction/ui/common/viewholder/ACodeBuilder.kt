package com.ebay.kr.auction.ui.common.viewholder

import com.ebay.kr.montelena.UniqueNameBuilder

/**
 * aCode 값을 전달하는 클래스
 *  @param aCode 트래킹 영역 코드
 */
class ACodeBuilder(private val aCode: String) : UniqueNameBuilder {
    /**
     * The area code becomes the tracker's unique name; bindTracking passes only non-empty codes.
     */
    override fun build(): String = aCode
}
