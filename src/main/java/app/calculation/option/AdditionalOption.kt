/*
 * Wraps one Gson-parsed section of additional options, replacing null fields with empty values and
 * handing its elements out as OptionGroup.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.OptionGroup
import option.OptionType

data class AdditionalOption(
	@SerializedName("SectionName") private val _sectionName: String? = null,
	@SerializedName("AdditionalOptions") private val additionalOptions: List<AdditionalOptionElement>? = null,
	@SerializedName("AdditionalType") private val additionalType: Int = 0,
) {
	fun getAdditionalOptions(): List<OptionGroup> {
		return additionalOptions ?: emptyList()
	}

	fun getSectionName(): String {
		return _sectionName.orEmpty()
	}

	fun getAdditionalType(): OptionType {
		// Only 1 yields TEXT; the default 0 and any other number yield SELECT.
		return if (additionalType == 1)
			OptionType.TEXT else OptionType.SELECT
	}
}
