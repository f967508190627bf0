/*
 * Wraps a banner list as one diffable list item and starts the page position near the middle of a
 * large range built from the banner count.
 */
package app.department

import app.cytero.model.MobileMainBanner
import com.ebay.kr.mage.arch.list.DiffItem
import java.util.Random

data class DepartmentStoreBannerListItem(
    val bannerList: List<MobileMainBanner>
) : DiffItem<Any> {
    /**
     * With three banners this gives 1500 plus 0 to 2; an empty list makes nextInt(0) throw.
     */
    var lastPagePosition: Int = bannerList.size * 500 + Random().nextInt(bannerList.size)

    override fun isItemsSame(other: Any): Boolean {
        val otherItem = other as DepartmentStoreBannerListItem

        return bannerList.size == otherItem.bannerList.size
    }

    override fun isContentsSame(other: Any): Boolean {
        val otherItem = other as DepartmentStoreBannerListItem

        return bannerList == otherItem.bannerList
    }
}
