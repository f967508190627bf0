/*
 * Wraps the main banner list as one diffable list row.
 */
package app.cytero

import app.cytero.model.MobileMainBanner
import com.ebay.kr.mage.arch.list.DiffItem

data class CyteroBannerData(
    val mobileMainBanners: List<MobileMainBanner>
) : DiffItem<CyteroBannerData> {

    override fun isContentsSame(other: CyteroBannerData): Boolean = false

    /**
     * Data-class equality, so rows with equal banner lists count as the same item.
     */
    override fun isItemsSame(other: CyteroBannerData): Boolean {
        return this == other
    }
}
