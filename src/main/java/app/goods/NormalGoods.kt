/*
 * Holds a normal goods item's price data as parsed by Gson and turns it into display values. The
 * discount price and its color are private and reach the view only through buildPriceTexts, which
 * returns styled text pieces. The discount rate reaches it only through getDiscountRate, which
 * hides a zero rate.
 */
package app.goods

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * 일반상품 가격정보
 */
data class NormalGoods(
    @SerializedName("discountPrice")
    private val _discountPrice: String?,
    @SerializedName("discountPriceColor")
    private val _discountPriceColor: String?,
    @SerializedName("discountRate")
    private val _discountRate: Int?,
    @SerializedName("discountRateColor")
    val discountRateColor: String?,
    @SerializedName("discountText")
    val discountText: List<DisplayText>?,
    @SerializedName("originPrice")
    val originPrice: String?,
    @SerializedName("originPriceColor")
    val originPriceColor: String?
) {
    /**
     * 리스폰스 값을 그대로 사용하지 않고 디스플레이 텍스트를 생성함.
     */
    fun buildPriceTexts(): ArrayList<DisplayText> {
        val priceTextsList = ArrayList<DisplayText>()

        // A null, empty or "0" price gives an empty list, so no price is shown; otherwise "12,000"
        // becomes a bold size-15 "12,000" followed by a bold size-13 "원", both in the discount
        // price color.
        if(!_discountPrice.isNullOrEmpty() && _discountPrice != "0") {
            priceTextsList.add(
                DisplayText(
                    text = _discountPrice,
                    size = 15,
                    color = _discountPriceColor,
                    isBold = true
                )
            )
            priceTextsList.add(
                DisplayText(
                    text = "원",
                    size = 13,
                    color = _discountPriceColor,
                    isBold = true
                )
            )
        }

        return priceTextsList
    }

    fun getDiscountRate(): String?  {
        // Null and 0 both return null, so callers cannot tell a missing rate from a zero rate; a
        // rate of 15 returns "15".
        if(_discountRate != null && _discountRate != 0) {
            return _discountRate.toString()
        } else {
            return null
        }
    }
}
