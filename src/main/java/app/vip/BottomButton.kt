package app.vip

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * VIPPage 하단 버튼 아이템
 * @property buttonType 버튼 유형
 * @property text 버튼 텍스트
 * @property image 버튼 이미지
 * @property bgColor - 배경색
 * @property bgStrokeColor - 테두리색
 */
data class BottomButton(
    @SerializedName("ButtonCategoryType")
    val buttonType: ButtonCategoryType?,
    @SerializedName("Text")
    val text: List<DisplayText>?,
    @SerializedName("Image")
    var image : Image?,
    @SerializedName("BgColor")
    var bgColor : String?,
    @SerializedName("BgStrokeColor")
    var bgStrokeColor : String? = null,
    @SerializedName("AltText")
    var altText : String? = null,
    @SerializedName("Tracking")
    val tracking: UtsTrackingData? = null
){
    data class Image(
        @SerializedName("ImageUrl")
        val imageUrl: String?,
        @SerializedName("ImageHeight")
        val imageHeight: Int?,
    )

    /**
     * Constants carry no SerializedName, so the JSON value must be exactly "Cart" or "Order"; Gson
     * leaves buttonType null for any other value.
     */
    enum class ButtonCategoryType {
        Cart,
        Order
    }
}
