/*
 * Styled precaution notice read by Gson: a type, its text, and font, border and background
 * colours, each of which may be null. For list diffing, identity and content both use equality
 * over every field.
 */
package app.content.model

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class PrecautionInfoSectionData(
    @SerializedName("PrecautionType") val precautionType: PrecautionType? = null,
    @SerializedName("PrecautionText") val precautionText: String? = null,
    @SerializedName("FontColor") val fontColor: String? = null,
    @SerializedName("BorderColor") val borderColor: String? = null,
    @SerializedName("BgColor") val bgColor: String? = null
) : DiffItem<Any> {
    /**
     * The JSON values basicInfo, warning and highLighting map to these constants through their
     * SerializedName.
     */
    enum class PrecautionType {
        @SerializedName("basicInfo") BASIC,
        @SerializedName("warning") WARNING,
        @SerializedName("highLighting") HIGHLIGHTING
    }

    /**
     * The other item must be a PrecautionInfoSectionData, or the cast throws.
     */
    override fun isItemsSame(other: Any): Boolean = this == other as PrecautionInfoSectionData
    override fun isContentsSame(other: Any): Boolean = this == other as PrecautionInfoSectionData
}
