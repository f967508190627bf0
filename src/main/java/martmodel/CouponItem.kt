package martmodel

import com.ebay.kr.auction.data.BandBanner
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The one-day home's main banner; a tap opens its event page.
 */
data class CouponItem(val banner: BandBanner) : DiffItem<CouponItem> {
    override fun isItemsSame(item: CouponItem) = banner.EventURL == item.banner.EventURL
    override fun isContentsSame(item: CouponItem) = banner.BannerURL == item.banner.BannerURL
}
