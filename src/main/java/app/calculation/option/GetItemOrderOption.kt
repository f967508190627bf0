package app.calculation.option

import app.item.order.OrderDataSource
import com.google.gson.annotations.SerializedName

/**
 * 주문 옵션 정보와 관련한 데이터 구조
 */
data class GetItemOrderOption (
    @SerializedName("ItemNo")
    private val _itemNo: String? = null,
    /* 할인 판매가 */
    @SerializedName("DiscountPrice")
    private val _discountPrice: Long = 0,
    /* 주문 가능한 최대수량 */
    @SerializedName("MaxBuyableQty")
    private val _maxBuyableQty: Int = 0,
    /* 옵션 정보 */
    @SerializedName("OrderOptions")
    private val _orderOptions: ItemOrderOption? = null,
    /** 추가 stockQty 로 품절이 되었을 경우 option 선택 가능 여부
     * true:품절일때 선택비활성/ false:품절일때 선택가능
     * */
    @SerializedName("IsAdditionalOptionStockQty")
    private val _isExtraOptionQuantityEnabled: Boolean = true
) : OrderDataSource {
    override fun getOrderOptions(): ItemOrderOption? = _orderOptions
    /**
     * Exposes the discounted sale price, not a list price.
     */
    override fun getPrice(): Long = _discountPrice
    override fun getMaxBuyableQuantity(): Int = _maxBuyableQty
    /**
     * Defaults to true when absent, so sold-out options become unselectable unless the response
     * says otherwise.
     */
    override fun isExtraOptionQuantityEnabled(): Boolean = _isExtraOptionQuantityEnabled
    /**
     * Null ItemNo becomes an empty string rather than null.
     */
    override fun getItemNo(): String = _itemNo.orEmpty()
}
