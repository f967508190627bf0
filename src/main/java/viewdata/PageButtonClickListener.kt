package viewdata

import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The result list's image banner row (banner type 1); a tap calls the page with the banner.
 */
class PageButtonClickListener(
    val banner: SmileDeliverySearchResultM.SmileDeliveryBannerCellM,
    val onClick: (SmileDeliverySearchResultM.SmileDeliveryBannerCellM) -> Unit
) : ListItem<PageButtonClickListener>() {
    override fun isItemsSame(item: PageButtonClickListener): Boolean = banner.landingUrl == item.banner.landingUrl
    override fun isContentsSame(item: PageButtonClickListener): Boolean = banner.bannerImageUrl == item.banner.bannerImageUrl
}
