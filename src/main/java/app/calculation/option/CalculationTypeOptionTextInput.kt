/*
 * Holds a Gson-parsed text input's name and numeric bounds, returning an empty name when the JSON
 * gave none.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName

data class CalculationTypeOptionTextInput(
	@SerializedName("Name") private val _name: String? = null,
	@SerializedName("MinValue") private val _minValue: Int = 0,
	@SerializedName("MaxValue") private val _maxValue: Int = 0,
) {
	fun getName(): String {
		return _name.orEmpty()
	}

	fun getMinValue(): Int {
		return _minValue
	}

	fun getMaxValue(): Int {
		return _maxValue
	}
}
