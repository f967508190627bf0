/*
 * Declares a deprecated contract exposing a size, nullable text, a title and an enabled flag.
 */
package com.ebay.kr.mage.common.extension

@Deprecated("com/ebay/kr/mage/ui/common/DisplayText.kt 사용, 옵션은 통합 클래스 없음")
interface DisplayTextSpec {
    val size: Int
    val text: String?
    fun getTitle(): String?
    fun isEnabled(): Boolean
}
