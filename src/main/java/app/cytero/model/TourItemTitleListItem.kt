/*
 * Wraps a title string. Both diff checks compare tourTitle, which is all the data class equality
 * covers, and both cast otherItem to TourItemTitleListItem.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

data class TourItemTitleListItem(
    val tourTitle: String
) : DiffItem<Any?> {

    override fun isItemsSame(otherItem: Any?): Boolean {
        return this == otherItem as TourItemTitleListItem
    }

    override fun isContentsSame(otherItem: Any?): Boolean {
        return tourTitle == (otherItem as TourItemTitleListItem).tourTitle
    }

}
