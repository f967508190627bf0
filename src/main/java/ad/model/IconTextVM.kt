/*
 * Gson-mapped model of an optional icon, display text and colour strings, which list diffing
 * compares.
 */
package ad.model

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class IconTextVM(
    @SerializedName("iconImage")
    val iconImage: ImageVM?,
    @SerializedName("textDisplays")
    val textDisplays: List<DisplayText>?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("borderColor")
    val borderColor: String?
) : DiffItem<Any?> {
    /**
     * Uses data-class equality over all four fields; the cast throws if o is null or another type.
     */
    override fun isItemsSame(o: Any?): Boolean {
        return this == (o as IconTextVM)
    }

    override fun isContentsSame(o: Any?): Boolean {
        o as IconTextVM
        return false
    }
}
