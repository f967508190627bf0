/*
 * Wraps a banner for list diffing; both identity and content compare only eventNM, and a newItem
 * of another type throws ClassCastException.
 */
package mart.food

import com.ebay.kr.mage.arch.list.DiffItem

data class IxroRiaBannerListItem(val banner: IxroRiaBanner) : DiffItem<Any> {
    override fun isItemsSame(newItem: Any) = banner.eventNM == (newItem as IxroRiaBannerListItem).banner.eventNM
    override fun isContentsSame(newItem: Any) = banner.eventNM == (newItem as IxroRiaBannerListItem).banner.eventNM
}
