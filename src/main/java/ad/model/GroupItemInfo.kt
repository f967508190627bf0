/*
 * Holds a group of items plus an optional view-more entry and flattens them into a single DiffItem
 * list.
 */
package ad.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.arch.list.DiffItem

data class GroupItemInfo(
    @SerializedName("items") val items: List<SimpleItemVM>?,
    @SerializedName("viewMoreItem") val viewMoreItem: BrandV2?
) {

    /**
     * Items keep their order, and the view-more entry comes last when present. If items is null,
     * the list holds only the view-more entry, or nothing.
     */
    fun getItemList(): ArrayList<DiffItem<*>> {
        val result = arrayListOf<DiffItem<*>>()

        items?.forEach {
            result.add(it)
        }

        viewMoreItem?.let {
            result.add(it)
        }

        return result
    }

    override fun toString(): String =
        "GroupItemInfoVM(items=$items, viewMoreItem=$viewMoreItem)"
}
