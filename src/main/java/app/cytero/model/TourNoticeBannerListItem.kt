/*
 * Wraps a banner URL string. Both diff checks compare noticeBannerUrl, the only field in data
 * class equality, and cast otherItem without checking its type.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

data class TourNoticeBannerListItem(
    val noticeBannerUrl: String
) : DiffItem<Any?> {

    override fun isItemsSame(otherItem: Any?): Boolean {
        return this == otherItem as TourNoticeBannerListItem
    }

    override fun isContentsSame(otherItem: Any?): Boolean {
        return noticeBannerUrl == (otherItem as TourNoticeBannerListItem).noticeBannerUrl
    }

}
