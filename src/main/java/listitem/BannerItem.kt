package listitem

import com.ebay.kr.auction.data.MartOnedayItemBanner
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * A banner row of a one-day list; a tap opens its event page.
 */
data class BannerItem(val banner: MartOnedayItemBanner) : DiffItem<BannerItem> {
    override fun isItemsSame(item: BannerItem) = banner.EventURL == item.banner.EventURL
    override fun isContentsSame(item: BannerItem) =
        banner.BannerURL == item.banner.BannerURL && banner.EventNM == item.banner.EventNM
}
