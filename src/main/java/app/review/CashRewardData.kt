package app.review

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a payload that omits any key still parses; callers must handle each
 * value being absent.
 */
data class CashRewardData(
    /** 캐시 지급 대상 여부 */
    @SerializedName("isReviewCashApply")
    val isReviewCashApply: Boolean?,
    /** 기본 적립금 */
    @SerializedName("basicCash")
    val basicCash: Int?,
    /** 추가 적립금 */
    @SerializedName("additionalCash")
    val additionalCash: Int?,
    /** 기본 금액에 대한 메시지 */
    @SerializedName("basicCashMessages")
    val basicCashMessages: List<DisplayText>?,
    /** 추가 금액에 대한 메시지 */
    @SerializedName("additionalCashMessages")
    val additionalCashMessages: List<DisplayText>?,
    /** 작성 가이드 */
    @SerializedName("writeGuides")
    val writeGuides: List<DisplayText>?
)
