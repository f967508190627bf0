/*
 * Holds one Q&A query-type entry that Gson reads from keys such as QueryName and TypeCode, with a
 * mutable selection flag, for use in a diff-based list.
 */
package app.qna

import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ItemQueryType(
    @SerializedName("QueryName")
    var queryName: String? = null,
    @SerializedName("TypeCode")
    var typeCode: Int? = null,
    @SerializedName("StatusCode")
    var statusCode: String? = null,
    @SerializedName("IsSelected")
    var isSelected: Boolean = false,
) : DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean {
        // Compares all four fields, isSelected included, and throws ClassCastException if other is
        // not an ItemQueryType.
        return this == other as ItemQueryType
    }

    override fun isContentsSame(other: Any): Boolean {
        other as ItemQueryType
        return false
    }
}
