/*
 * Gson-mapped section of select-type choices that exposes its elements as Option values.
 */
package app.calculation.option

import com.google.gson.annotations.SerializedName
import option.Option

data class SelectTypeOption(
    @SerializedName("SectionName") private val _sectionName: String? = null,
    @SerializedName("SectionOptions") private val sectionOptions: List<SelectTypeOptionElement>? = null
) {
    /**
     * A missing SectionOptions gives an empty list, and a missing SectionName gives an empty
     * string, so callers never see null.
     */
    fun getSectionOptions(): List<Option> = sectionOptions ?: emptyList()
    fun getSectionName(): String = _sectionName ?: ""
}
