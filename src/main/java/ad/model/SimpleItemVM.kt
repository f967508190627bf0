/*
 * Gson-mapped product tile with an item number, name, price block, image, landing URL, tracking
 * and meta labels, comparable as a DiffItem in lists.
 */
package ad.model

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.google.gson.annotations.SerializedName

data class SimpleItemVM(
    @SerializedName("itemNo") val itemNo: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("priceInfo") val priceInfo: PriceInfoVM?,
    @SerializedName("image") val image: ImageVM?,
    @SerializedName("landingUrl") val landingUrl: String?,
    @SerializedName("tracking") val tracking: Tracking?,
    @SerializedName("metaLabels") val metaLabels: List<ImageDisplayContent>?,
) : DiffItem<Any> {

    override fun isItemsSame(newItem: Any): Boolean {
        // Needs all seven constructor values to be equal, so a changed price counts as a different
        // item; other types throw ClassCastException.
        return this == (newItem as SimpleItemVM)
    }

    override fun isContentsSame(newItem: Any): Boolean {
        val vm = (newItem as SimpleItemVM)
        return false
    }
}
