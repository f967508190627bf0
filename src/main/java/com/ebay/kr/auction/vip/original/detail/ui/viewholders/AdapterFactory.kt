/*
 * Builds a fresh list adapter on each call. Its only view-holder mapping sends items accepted by
 * BuyTogetherItemPredicate to view holders made by BuyTogetherViewHolderFactory2 from the same
 * outer holder.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal class AdapterFactory(
    private val outer: CpcItemListViewHolder2
) : () -> ListAdapter2 {
    override fun invoke(): ListAdapter2 {
        val holderFactory = ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    VipDetailBuyTogetherComposeViewHolder::class,
                    BuyTogetherItemPredicate(),
                    BuyTogetherViewHolderFactory2(outer)
                )
            )
        }
        // The array is empty, so the adapter gets no paging helpers.
        val pagingHelpers = arrayOf<PagingHelper>()
        return ListAdapter2(holderFactory, *pagingHelpers)
    }
}
