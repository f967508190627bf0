/*
 * Holds one deal for a list: the item data plus optional ServiceTracking codes for item, header
 * and favorite clicks, a header URL and an item number. Equality, hashing and the text form are
 * written out by hand over all six properties, so two items match only when every one of them
 * matches.
 */
package app.department

import app.vip.ServiceTracking
import arch.state.BaseDataItem

data class DepartmentStoreDealItem(
    val data: DepartmentStoreDealItemData,
    val clickItemAreaCode: ServiceTracking? = null,
    val headerAreaCode: ServiceTracking? = null,
    val favoriteAreaCode: ServiceTracking? = null,
    val headerUrl: String? = null,
    val itemNo: String? = null
) : BaseDataItem<DepartmentStoreDealItem>() {
    /**
     * Checks identity first, then compares each property with null-aware equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepartmentStoreDealItem) return false

        if (data != other.data) return false
        if (clickItemAreaCode != other.clickItemAreaCode) return false
        if (headerAreaCode != other.headerAreaCode) return false
        if (favoriteAreaCode != other.favoriteAreaCode) return false
        if (headerUrl != other.headerUrl) return false
        if (itemNo != other.itemNo) return false

        return true
    }

    /**
     * Each nullable property adds 0 when null. With only data set, the result is data.hashCode()
     * times 31^5 (28629151), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (clickItemAreaCode?.hashCode() ?: 0)
        result = 31 * result + (headerAreaCode?.hashCode() ?: 0)
        result = 31 * result + (favoriteAreaCode?.hashCode() ?: 0)
        result = 31 * result + (headerUrl?.hashCode() ?: 0)
        result = 31 * result + (itemNo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is DepartmentStoreDealComposeItem, not the class name.
        return "DepartmentStoreDealComposeItem(" +
                "data=$data, " +
                "clickItemAreaCode=$clickItemAreaCode, " +
                "headerAreaCode=$headerAreaCode, " +
                "favoriteAreaCode=$favoriteAreaCode, " +
                "headerUrl=$headerUrl, " +
                "itemNo=$itemNo" +
                ")"
    }
}
