/*
 * Builds a new ListAdapter2 on every invoke. Its one mapper sends items that DataItemPredicate
 * accepts (VipPromotionRecommendItemComposeData) to VipPromotionRecommendItemComposeViewHolder,
 * created through ContainerViewHolderFactory with the given TabRecommendViewHolder. Each caller
 * gets its own adapter, not a shared one.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal class ContainerAdapterProvider(
    private val tabRecommend: TabRecommendViewHolder
) : () -> ListAdapter2 {

    /**
     * Any item type other than VipPromotionRecommendItemComposeData has no mapper in this adapter.
     */
    override fun invoke(): ListAdapter2 {
        return ViewHolderFactory()
            .apply {
                addMapper(
                    Mapper(
                        VipPromotionRecommendItemComposeViewHolder::class,
                        DataItemPredicate(),
                        ContainerViewHolderFactory(tabRecommend)
                    )
                )
            }
            .run { ListAdapter2(this) }
    }
}
