/*
 * Holds a Gson-deserialized item group and derives a copy of its items in which the items matching
 * a requested number, or else the first item, are flagged selected.
 */
package app.vip

import com.google.gson.annotations.SerializedName

data class GroupItemExt(
    @SerializedName("MainItemNo") val mainItemNo: String? = null,
    @SerializedName("GroupCode") val groupCode: Long = 0,
    @SerializedName("GroupItemVisibleCount") val groupItemVisibleCount: Int = -1,
    @SerializedName("IntroImageUrl") val introImageUrl: String? = null,
    @SerializedName("ExposeType") val exposeType: Int = 0,
    @SerializedName("GroupItemList") val groupItems: List<GroupItem>? = null,
    @SerializedName("GroupItemMoreButton") val groupItemMoreButton: List<BottomButton>? = null
) {

    // Marks the item matching selectedItemNo; falls back to the first item when none matches
    fun markSelected(selectedItemNo: String?): List<GroupItem> {
        // Every item is copied with its flag reset, so stale selections are dropped; a null list
        // gives an empty list.
        val marked = groupItems?.map { item ->
            item.copy(isSelectedItem = item.itemNo == selectedItemNo)
        } ?: emptyList()

        // An empty list has nothing to fall back to, and an existing match needs no fallback.
        if (marked.isEmpty() || marked.any { it.isSelectedItem }) {
            return marked
        }

        // For example, requesting "B" from items A and C flags A only.
        return marked.mapIndexed { index, item ->
            if (index == 0) item.copy(isSelectedItem = true) else item
        }
    }

}
