/*
 * Holds a benefit section that Gson reads from JSON keys such as BenefitIconList, with every field
 * defaulting to null when its key is missing.
 */
package app.vip

import com.google.gson.annotations.SerializedName
import app.tracking2.UtsTrackingData
import product.model.ItemInfo

data class BenefitList(
    @SerializedName("BenefitIconList")
    val benefitIconList: List<String>? = null,
    @SerializedName("BenefitDetailList")
    val benefitDetailList: List<TitleContent>? = null,
    @SerializedName("BenefitInfoNotice")
    val benefitInfoNotice: String? = null,
    @SerializedName("Tracking")
    override val tracking: UtsTrackingData? = null,
) : ItemInfo {
    /**
     * ItemInfo's labels, items and title are read straight through to the icon list, detail list
     * and notice, so none of them is stored twice.
     */
    override val labels: List<String>?
        get() = benefitIconList

    override val items: List<TitleContent>?
        get() = benefitDetailList

    override val title: String?
        get() = benefitInfoNotice
}
