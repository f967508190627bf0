package listitem

import com.ebay.kr.auction.data.MartOnedayItemPromotion
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The head of a promotion page: the promotion shown and how many items it holds.
 */
data class PromotionItem(val promotion: MartOnedayItemPromotion, val totalCount: Int) : DiffItem<PromotionItem> {
    override fun isItemsSame(item: PromotionItem) = true
    override fun isContentsSame(item: PromotionItem) =
        promotion.MdSeqno == item.promotion.MdSeqno && promotion.Title == item.promotion.Title && totalCount == item.totalCount
}
