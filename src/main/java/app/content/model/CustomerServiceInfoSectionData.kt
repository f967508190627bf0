/*
 * A Gson-parsed customer-service section with plain and highlighted text and a required button;
 * diffing compares every field, so any change counts as a new item.
 */
package app.content.model

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class CustomerServiceInfoSectionData(
    @SerializedName("NormalText")
    val normalText: String,
    @SerializedName("HighlightText")
    val highlightText: String,
    @SerializedName("Button")
    val button: ItemClaimButtonData
) : DiffItem<CustomerServiceInfoSectionData> {
    override fun isContentsSame(other: CustomerServiceInfoSectionData): Boolean = this == other

    override fun isItemsSame(other: CustomerServiceInfoSectionData): Boolean = this == other
}
