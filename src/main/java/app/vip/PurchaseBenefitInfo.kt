/*
 * Presents purchase benefit JSON through the ItemInfo interface: benefit titles become the labels,
 * benefit details become the items, and the parsed tracking data is passed through as is.
 */
package app.vip

import app.tracking2.UtsTrackingData
import com.google.gson.annotations.SerializedName
import product.model.ItemInfo

data class PurchaseBenefitInfo(
    @SerializedName("BenefitTitleList")
    val titles: List<String>? = null,
    @SerializedName("BenefitDetailList")
    val details: List<TitleContent>? = null,
    @SerializedName("Tracking")
    override val tracking: UtsTrackingData? = null
) : ItemInfo {
    /**
     * Benefit titles serve as the labels.
     */
    override val labels: List<String>?
        get() = titles

    /**
     * Benefit details serve as the items.
     */
    override val items: List<TitleContent>?
        get() = details

    /**
     * There is no title, so the getter always returns null.
     */
    override val title: String? get() = null
    /**
     * Overrides the generated toString so it prints under the PurchaseBenefitInfoM name, listing
     * titles, details and tracking.
     */
    override fun toString(): String = buildString {
        append("PurchaseBenefitInfoM(")
        append("titles=").append(titles)
        append(", details=").append(details)
        append(", tracking=").append(tracking)
        append(")")
    }
}
