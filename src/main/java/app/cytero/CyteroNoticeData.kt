/*
 * Wraps a list of guide entries as one diffable notice row.
 */
package app.cytero

import com.ebay.kr.auction.data.MobileCyteroGuideListT
import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroNoticeData(
    val data: List<MobileCyteroGuideListT.MobileCyteroGuide>
) : DiffItem<CyteroNoticeData> {

    override fun isContentsSame(other: CyteroNoticeData): Boolean = false

    /**
     * Equal guide lists, compared element by element, mean the same item.
     */
    override fun isItemsSame(other: CyteroNoticeData): Boolean {
        return this == other
    }
}
