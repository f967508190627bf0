/*
 * A stateless singleton that builds a new ListAdapter2 on every invoke. Its one mapper sends items
 * that ExtraItemPredicate accepts (GuideNudgeItem) to WebLinkViewHolder, created through
 * ItemBlockViewHolderFactory.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.WebLinkViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal object ItemAdapterProvider : () -> ListAdapter2 {

    override fun invoke(): ListAdapter2 {
        return ViewHolderFactory()
            .apply {
                addMapper(
                    Mapper(
                        WebLinkViewHolder::class,
                        ExtraItemPredicate(),
                        ItemBlockViewHolderFactory()
                    )
                )
            }
            .run { ListAdapter2(this) }
    }
}
