/*
 * Builds a ListAdapter2 with a single mapping: items matched by VipTogetherItemPredicate get a
 * VipViewTogetherItemComposeViewHolder, which ViewTogetherHolderFactory creates from owner.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.VipViewTogetherItemComposeViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal class AdapterFactory2(private val owner: CpcItemListViewHolder3) :
    () -> ListAdapter2 {
    override fun invoke(): ListAdapter2 {
        return ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(
                    Mapper(
                        VipViewTogetherItemComposeViewHolder::class,
                        VipTogetherItemPredicate(),
                        ViewTogetherHolderFactory(owner)
                    )
                )
            },
            *emptyArray<PagingHelper>()
        )
    }
}
