/*
 * Binds the list's progress row: once the item is confirmed as an empty-list marker, its progress
 * layout is hidden through ProgressBarHideAction.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import com.ebay.kr.auction.databinding.MainProgressBinding
import app.cytero.model.TourEmptyListItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class TourProgressViewHolder(viewBinding: MainProgressBinding) :
    BindingViewHolder<DiffItem<*>, MainProgressBinding>(viewBinding) {
    override fun bindItem(item: DiffItem<*>) {
        // The cast throws for any item other than TourEmptyListItem, before the bar is hidden.
        val emptyItem = item as TourEmptyListItem
        withBinding(
            ProgressBarHideAction
        )
    }
}
