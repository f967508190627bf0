/*
 * Maps one complete combination's stock fields, which default to zero, onto the Pricing interface.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.Pricing

/**
 * 조합선택형 옵션 항목
 */
data class CombinationTypeOptionElement (
    @SerializedName("StockNo")
    private var stockNo: Long = 0L,
    @SerializedName("OptionPrice")
    private var optionPrice: Long = 0L,
    @SerializedName("StockQty")
    private var stockQty: Int = 0
) : Pricing {
    override val price: Long get() = stockNo
    override val addPrice: Long get() = optionPrice
    override val count: Int get() = stockQty
    override val label get() = Pricing.formatPriceSuffix(this)
    /**
     * True only when stockQty is zero, which includes a missing field that falls back to the
     * default.
     */
    override val isChecked get() = count == 0
}
