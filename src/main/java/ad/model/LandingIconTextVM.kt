/*
 * Gson-mapped landing entry with an icon image, display texts, a landing URL and tracking,
 * comparable as a DiffItem in lists.
 */
package ad.model

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class LandingIconTextVM(
    @SerializedName("iconImage") val iconImage: ImageVM?,
    @SerializedName("textDisplays") val textDisplays: List<DisplayText>?,
    @SerializedName("landingUrl") val landingUrl: String?,
    @SerializedName("tracking") val tracking: Tracking?,
) : DiffItem<Any> {
    override fun isItemsSame(newItem: Any): Boolean {
        // Equal only when all four constructor values are equal; an argument that is not a
        // LandingIconTextVM throws ClassCastException.
        return this == (newItem as LandingIconTextVM)
    }

    override fun isContentsSame(newItem: Any): Boolean {
        val vm = (newItem as LandingIconTextVM)
        return false
    }
}
