/*
 * Returns the constant name VirtualPage/PushGate from every build call.
 */
package com.ebay.kr.auction

import com.ebay.kr.montelena.UniqueNameBuilder

/**
 * 페이지의 고유명을 나타냅니다.
 */
class PushGatePage : UniqueNameBuilder {
    override fun build(): String = "VirtualPage/PushGate"
}
