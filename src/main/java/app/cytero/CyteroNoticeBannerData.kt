/*
 * Holds a notice banner URL string as a diffable list row.
 */
package app.cytero

import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroNoticeBannerData(
    val noticeBannerUrl: String
) : DiffItem<CyteroNoticeBannerData> {

    override fun isContentsSame(other: CyteroNoticeBannerData): Boolean = false

    /**
     * Same item only when the URLs are equal.
     */
    override fun isItemsSame(other: CyteroNoticeBannerData): Boolean {
        return this == other
    }
}
