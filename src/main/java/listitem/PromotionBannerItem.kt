package listitem

import com.ebay.kr.auction.data.MartOnedayItemPromotion
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The banner of the promotion a promotion page shows.
 */
data class PromotionBannerItem(val promotion: MartOnedayItemPromotion) : DiffItem<PromotionBannerItem> {
    override fun isItemsSame(item: PromotionBannerItem) = true
    override fun isContentsSame(item: PromotionBannerItem) =
        promotion.MdSeqno == item.promotion.MdSeqno && promotion.MobileBannerImagePath == item.promotion.MobileBannerImagePath
}
