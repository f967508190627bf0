/*
 * A section type with its data kept as a raw JsonElement, so its shape is not yet parsed.
 */
package app.content.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("SectionType")
    var sectionType: String?   = null,
    @SerializedName("SectionData")
    var sectionData: JsonElement?   = null
)
