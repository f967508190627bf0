/*
 * Maps one Gson-parsed calculation-type entry onto CartItemData, flattening its two optional text
 * inputs into parallel two-element lists where index 0 is InputText1 and index 1 is InputText2.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.CartItemData

data class CalculationTypeOption(
	@SerializedName("CalcTypeSeqNo") private val calcTypeSeqNo: Long = 0,
	@SerializedName("UnitValue") private val unitValue: Int = 0,
	@SerializedName("UnitType") private val unitType: String? = null,
	@SerializedName("UnitPrice") private val _unitPrice: Double = 0.0,
	@SerializedName("MinSellPrice") private val _minSellPrice: Long = 0,
	@SerializedName("InputText1") private val inputText1: CalculationTypeOptionTextInput? = null,
	@SerializedName("InputText2") private val inputText2: CalculationTypeOptionTextInput? = null,
) : CartItemData {
	override val price: Long
		get() = calcTypeSeqNo
	override val texts: List<String>
		get() = listOf(inputText1?.getName().orEmpty(), inputText2?.getName().orEmpty())
	override val extraPrice: Long
		get() = _minSellPrice
	override val quantity: Int
		get() = unitValue
	override val rate: Double
		get() = _unitPrice
	override val name: String
		get() = unitType.orEmpty()
	/**
	 * Minimum values go into valueIndexes and maximum values into optionIndexes; a missing input
	 * contributes 0, so with InputText1 min 1 max 10 and no InputText2 these are [1, 0] and [10,
	 * 0].
	 */
	override val valueIndexes: List<Int>
		get() = listOf(inputText1?.getMinValue() ?: 0, inputText2?.getMinValue() ?: 0)
	override val optionIndexes: List<Int>
		get() = listOf(inputText1?.getMaxValue() ?: 0, inputText2?.getMaxValue() ?: 0)
}
