/*
 * Wraps one Cytero guide entry as a list row; rows match by data-class equality on the guide, and
 * their contents always count as changed.
 */
package app.cytero

import com.ebay.kr.auction.data.MobileCyteroGuideListT
import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroNoticeItemData(val data: MobileCyteroGuideListT.MobileCyteroGuide) : DiffItem<CyteroNoticeItemData> {
    override fun isContentsSame(item: CyteroNoticeItemData): Boolean = false

    override fun isItemsSame(item: CyteroNoticeItemData): Boolean = this == item
}
