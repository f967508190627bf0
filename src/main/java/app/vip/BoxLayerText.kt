package app.vip

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

/**
 * VIP Page 박스 레이어 텍스트 모델
 * @param mainText 메인 텍스트
 * @param textColor 메인 텍스트 색상
 * @param rateText 서브 텍스트
 * @param rateTextColor 서브 텍스트 색상
 */
data class BoxLayerText(
    @SerializedName("MainText")
    val mainText: String?,
    @SerializedName("TextColor")
    val textColor: String?,
    @SerializedName("RateText")
    val rateText: String?,
    @SerializedName("RateTextColor")
    val rateTextColor: String?,
) : DiffItem<BoxLayerText> {
    /**
     * Identity is full equality of all four fields under data-class equals, so a null field
     * matches only another null.
     */
    override fun isItemsSame(item: BoxLayerText): Boolean {
        if (this == item) {
            return true
        }
        return false
    }

    override fun isContentsSame(item: BoxLayerText): Boolean = false
}
