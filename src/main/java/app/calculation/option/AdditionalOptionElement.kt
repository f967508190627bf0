/*
 * Adapts one Gson-parsed option stock row to the OptionGroup interface, computing each property on
 * read from the private fields, with no image and an empty value when the name is absent.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.OptionGroup

data class AdditionalOptionElement(
	@SerializedName("OptionStockNo") private val optionStockNo: Long = 0,
	@SerializedName("Name") private val name: String? = null,
	@SerializedName("Price") private val _price: Long = 0,
	@SerializedName("StockQty") private val stockQty: Int = 0,
) : OptionGroup {
	override val value: String
		get() = name.orEmpty()
	override val imageUrl: String
		get() = ""
	override val count: Int
		get() = stockQty
	// true when no stock is left
	override val isChecked: Boolean
		get() = count == 0
	override val price: Long
		get() = optionStockNo
	/**
	 * The Price field surfaces as addPrice, not price.
	 */
	override val addPrice: Long
		get() = _price
	override val optionNo: Long
		get() = optionStockNo
}
