package app.goods

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("seqNo") val seqNo: Int = 0,							// 아이템 순번
    @SerializedName("bigSmileImageUrl")  val bigSmileImageUrl: String?,                           // 빅스마일 이미지
    @SerializedName("binPrice") private val binPrice: Int?,                                    // 즉시구매가
    @SerializedName("brandId") private val brandId: Int?,                                    // 브랜드 ID
    @SerializedName("brandName") private val brandName: String?,                                // 브랜드명
    @SerializedName("categoryID") private val categoryID: String?,                                // 카테고리 정보
    @SerializedName("commentCount") private val commentCount: Int?,                            // Q&A 수
    @SerializedName("couponDiscountPrice") private val _couponDiscountPrice: Int?,        // 쿠폰 할인 가격
    @SerializedName("couponDiscountPriceText") private val _couponDiscountPriceText: String?,     // 쿠폰가격
    @SerializedName("discountRate") private val _discountRate: Int?,                 // 할인율
    @SerializedName("imageUrl") val imageUrl: String?,                                                // 상품 이미지 URL
    @SerializedName("is3PL") val is3PL: Boolean = false,
    @SerializedName("isAdult") val isAdult: Boolean = false,                                 // 성인 구분
    @SerializedName("isAllKill") private val isAllKill: Boolean = false,                            // All Kill 상품
    @SerializedName("isBigSmileItem") val isBigSmileItem: Boolean = false,                             // 빅스마일배송 여부
    @SerializedName("isShoppingItem") private val isShoppingItem: Boolean = false,                     // 쇼핑몰 상품인지 상품 구분자
    @SerializedName("isSmileCashback") private val isSmileCashback: Boolean = false,                // 스마일페이 캐시백
    @SerializedName("itemNo") val itemNo: String,                                                 // 아이템 ID
    @SerializedName("itemQty") private val itemQty: Int?,                                        // 아이템 수량
    @SerializedName("itemSellFormat") private val itemSellFormat: Int?,                            // 판매자 거래방식
    @SerializedName("name") val name: String?,                                                    // 상품명
    @SerializedName("nowPrice") private val _nowPrice: Int?,
    @SerializedName("nowPriceText") private val _nowPriceText: String?,						// 즉시구매가
    @SerializedName("nowPriceDetailText") val nowPriceDetailText: String?,                                   // 할인우선가 하단 Text 정보
    @SerializedName("payCount") private val payCount: Int?,
    @SerializedName("payerCount") private val payerCount: Int?,                             // 구매자수
    @SerializedName("postScriptCount") private val postScriptCount: Int?,                        // 구매자 후기 수
    @SerializedName("rentalPricePeriodText") private val _rentalPricePeriodText: String?,                 // 할인우선가 의 단위 가격 정보 XX일당, X개월당 등
    @SerializedName("satisfactionRate") private val satisfactionRate: Int?,                        // 만족도
    @SerializedName("shippingCost") val shippingCost: Int?,                            // 배송비
    @SerializedName("shippingCostText") val shippingCostText: String?,                            // 배송비 텍스트
    @SerializedName("shippingTagImage") val shippingTagImage: String?,                            // 배송방식 태그
    @SerializedName("shippingText") val shippingText: String?,                                    // 배송비 하단 텍스트 정보
    @SerializedName("shippingType") private val shippingType: Int?,                            // 배송비 타입
    @SerializedName("threeMonthsCommentCount") private val threeMonthsCommentCount: Int?,                // 3개월내 Q&A 수
    @SerializedName("threeMonthsPayerCount") private val threeMonthsPayerCount: Int?,                   // 3개월내 구매자 수
    @SerializedName("threeMonthsPostScriptCount") private val threeMonthsPostScriptCount: Int?,           // 3개월내 구매자 후기 수
    @SerializedName("infoLabels") val infoLabels:  List<ImageDisplayContent>?,                   // 추가한 라벨
) : DiffItem<Any?> {
    // 렌탈 단위 텍스트와 쿠폰 할인가 텍스트 라벨 목록
    fun buildTextLabels(): ArrayList<DisplayText> {
        // Builds a new list on each call, in display order: rental period unit first, then coupon
        // price. The list is empty when neither text is usable.
        return arrayListOf<DisplayText>().apply {
            // i.e. 첫번째
            // _rentalPricePeriodText 가 available 하다면, '_rentalPricePeriodText + 공백'
            _rentalPricePeriodText?.let { priceUnit ->
                if (priceUnit.isNotEmpty()) add(
                    DisplayText(
                        priceUnit + " ", 13, isBold = false
                    )
                )
            }

            // 두번째
            val priceText = _couponDiscountPriceText
            // The coupon text is shown as received and is not formatted here. Null, empty and "0"
            // add nothing, so a bare "0원" is never shown.
            priceText?.run {
                // 빈 값과 "0"은 제외
                if (isNotEmpty() && this != "0") {
                    // The price is drawn at 15 bold and its unit at 13, so "원" appears smaller.
                    // Both entries are added together or not at all.
                    add(DisplayText(this, 15, isBold = true))
                    add(DisplayText("원", 13, isBold = true))
                }
            }
        }
    }

    override fun isContentsSame(others: Any?): Boolean {
        val others = others as Item?
        return false
    }

    override fun isItemsSame(others: Any?): Boolean {
        val others = others as Item?
        return true
    }

    // Declared in the body rather than the constructor, so it is left out of the data class
    // equals, hashCode, copy and toString. Gson does not fill it from the JSON field names above.
    var couponAppliedPrice: CouponAppliedPrice? = null

    // Null when the rate is missing or 0. Otherwise only the digits, e.g. 15 gives "15", with no
    // percent sign added.
    val discountRateText: String? get() = _discountRate?.takeIf { it != 0 }?.toString()
    // Uses the same filter as the coupon text, so null, empty and "0" give null. Otherwise the
    // unit is appended, e.g. "12,900" gives "12,900원".
    val nowPriceWon: String? get() = _nowPriceText?.takeIf { it.isNotEmpty() && it != "0" }?.run { this + "원" }
}
