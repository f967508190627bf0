/*
 * Builds a new ListAdapter2 on each call. Its ViewHolderFactory holds one Mapper that ties
 * VipViewTogetherItemComposeViewHolder to an OnnuriInfoItemFilter and to a
 * TogetherItemHolderFactory for the given holder.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.VipViewTogetherItemComposeViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal class TogetherItemAdapterFactory(
    private val holder: DeliveryListViewHolder
) : () -> ListAdapter2 {
    override fun invoke(): ListAdapter2 {
        val viewHolderFactory = ViewHolderFactory()
        with(viewHolderFactory) {
            addMapper(
                Mapper(
                    VipViewTogetherItemComposeViewHolder::class,
                    OnnuriInfoItemFilter(),
                    TogetherItemHolderFactory(holder)
                )
            )
        }
        return ListAdapter2(viewHolderFactory)
    }
}
