/*
 * Wraps the banner list as one row; rows are the same only when the two lists are equal item by
 * item.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

/**
 *  여행 배너
 */
data class TourBannerListItem(
    val banners: List<MobileMainBanner>
) : DiffItem<Any?> {
    override fun isItemsSame(other: Any?): Boolean = this == other as TourBannerListItem

    override fun isContentsSame(other: Any?): Boolean {
        other as TourBannerListItem
        // After the type check, it always returns false, so contents never count as the same.
        return false
    }
}
