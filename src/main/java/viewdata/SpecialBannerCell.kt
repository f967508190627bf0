package viewdata

import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The result list's text banner row (banner type 2: title and sub text); a tap calls the page.
 */
class SpecialBannerCell(
    val banner: SmileDeliverySearchResultM.SmileDeliveryBannerCellM,
    val onClick: (SmileDeliverySearchResultM.SmileDeliveryBannerCellM) -> Unit
) : ListItem<SpecialBannerCell>() {
    override fun isItemsSame(item: SpecialBannerCell): Boolean = banner.landingUrl == item.banner.landingUrl
    override fun isContentsSame(item: SpecialBannerCell): Boolean =
        banner.title == item.banner.title && banner.subText == item.banner.subText
}
