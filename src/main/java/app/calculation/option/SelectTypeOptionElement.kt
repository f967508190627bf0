package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.Option

data class SelectTypeOptionElement(
    @SerializedName("SelectTypeStockNo") private val selectTypeStockNo: Long = 0,
    @SerializedName("OptionName") private val optionName: String? = null,
    @SerializedName("OptionImageUrl") private val optionImageUrl: String? = null,
    @SerializedName("OptionPrice") private val optionPrice: Long = 0,
    @SerializedName("StockQty") private val stockQty: Int = 0,
) : Option {

    override fun getPrice(): Long = selectTypeStockNo
    /**
     * The option's own price is reported as the additional price, while getPrice carries the stock
     * number.
     */
    override fun getAddPrice(): Long = optionPrice

    override fun getLabel(): String = getPriceSuffix()
    // True when no stock is left
    override fun isChecked(): Boolean = getCount() == 0
    /**
     * An absent StockQty stays 0, so isChecked reports the option as having no stock.
     */
    override fun getCount(): Int = stockQty
    override fun getImageUrl(): String = optionImageUrl ?: ""
    override fun getValue(): String = optionName ?: ""
}
