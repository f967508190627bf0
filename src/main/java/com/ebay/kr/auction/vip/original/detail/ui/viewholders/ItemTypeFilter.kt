/*
 * A predicate that matches only DeliveryDueDateViewHolder.DeliveryPopOverItem entries among list
 * items.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.mage.arch.list.DiffItem

internal class ItemTypeFilter : Function1<DiffItem<*>, Boolean> {
    override fun invoke(di: DiffItem<*>) = di is DeliveryDueDateViewHolder.DeliveryPopOverItem
}
