/*
 * Supplies a tracking map holding the two constructor values under the keys tt and tc.
 */
package com.ebay.kr.auction

import com.ebay.kr.montelena.MapBuilder

/**
 * 모멘텔라 속성 정보를 나타냅니다.
 */
internal class TitleParams(private val tt: String, private val tc: String): MapBuilder {
    override fun build(): HashMap<String, Any>? {
        return hashMapOf("tt" to tt, "tc" to tc)
    }
}
