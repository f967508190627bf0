/*
 * Describes an instant discount as title, detail, optional description and highlight texts read
 * from JSON by Gson, and compares items by full data-class equality for list diffing.
 */
package app.vip

import android.text.TextUtils
import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class InstantDiscountItem(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Detail")
    val detail: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("HighlightTexts")
    val highlightTexts: List<String>?
) : DiffItem<Any> {

    /**
     * True only for a non-null, non-empty description.
     */
    fun hasDescription(): Boolean {
        return !TextUtils.isEmpty(description)
    }

    override fun isItemsSame(other: Any): Boolean {
        return this == other as InstantDiscountItem
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == other as InstantDiscountItem
    }
}
