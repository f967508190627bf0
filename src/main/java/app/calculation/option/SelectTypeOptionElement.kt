/*
 * Gson-mapped select-type choice that adapts its JSON stock fields to the Option interface and
 * turns null strings into empty ones.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.Option
import option.Pricing

data class SelectTypeOptionElement(
    @SerializedName("SelectTypeStockNo") private val selectTypeStockNo: Long = 0,
    @SerializedName("OptionName") private val optionName: String? = null,
    @SerializedName("OptionImageUrl") private val optionImageUrl: String? = null,
    @SerializedName("OptionPrice") private val optionPrice: Long = 0,
    @SerializedName("StockQty") private val stockQty: Int = 0,
) : Option {

    /**
     * price carries the SelectTypeStockNo value, and addPrice carries OptionPrice.
     */
    override val price: Long get() = selectTypeStockNo
    override val addPrice: Long get() = optionPrice

    override val label: String get() = Pricing.formatPriceSuffix(this)
    // True when no stock is left
    override val isChecked: Boolean get() = count == 0
    /**
     * A missing StockQty defaults to 0, so count is 0 and isChecked reports true.
     */
    override val count: Int get() = stockQty
    override val imageUrl: String get() = optionImageUrl ?: ""
    override val value: String get() = optionName ?: ""
}
