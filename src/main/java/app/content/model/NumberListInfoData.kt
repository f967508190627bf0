/*
 * Gson number/value pair; for diffing, identity and content both mean that every field is equal.
 */
package app.content.model

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class NumberListInfoData(
    @SerializedName("Number")
    val number : String?,
    @SerializedName("Value")
    val value : String? = null
) : DiffItem<Any> {
    /**
     * The other item must be a NumberListInfoData, or the cast throws.
     */
    override fun isItemsSame(other: Any): Boolean = this == other as NumberListInfoData
    override fun isContentsSame(other: Any): Boolean = this == other as NumberListInfoData
}
